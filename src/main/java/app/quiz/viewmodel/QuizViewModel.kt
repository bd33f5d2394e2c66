/*
 * Loads quizzes for the quiz screens: each load method calls the repository API on an IO thread,
 * and on a true status stores the returned quiz in AppPreferences and sets a ready LiveData on the
 * main thread. Screens then call the matching restore method, which reads that stored object back
 * into model and publishes it, so a load must have stored data first. A Handler-driven countdown
 * publishes the remaining seconds once per second. postWinner reports a result, and
 * clearDisposables ends the shared CompositeDisposable.
 */
package app.quiz.viewmodel

import android.os.Handler
import android.util.Log
import app.quiz.api.QuizRepository
import app.quiz.data.ApiResponse
import app.quiz.data.AppPreferences
import app.quiz.data.QuizData
import app.quiz.data.currentTimeSeconds
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import c.f.b.a.d.q.d_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class QuizViewModel(private val apiManager: QuizRepository) : ViewModel() {

    private val dailyQuizReady = MutableLiveData<Boolean>()
    private val generalQuizReady = MutableLiveData<Boolean>()
    private val winnerPosted = MutableLiveData<Boolean>()
    private val countdown = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<String>()
    val generalQuizLiveData = MutableLiveData<QuizData>()
    val dailyQuizLiveData = MutableLiveData<QuizData>()
    lateinit var model: QuizData
    private val disposables = CompositeDisposable()
    private val handler = Handler()
    /**
     * Reset to 41 on start; each tick decrements before publishing, so observers see 40 down to 0,
     * and the ticks stop once the value reaches -1.
     */
    var remainingSeconds = 41
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            remainingSeconds--
            if (remainingSeconds < 0) {
                handler.removeCallbacks(this)
            } else {
                getCountdownLiveData().value = remainingSeconds
                handler.postDelayed(this, 1000)
            }
        }
    }

    fun getDailyReadyLiveData() = dailyQuizReady
    fun getGeneralReadyLiveData() = generalQuizReady
    fun getWinnerPostedLiveData() = winnerPosted
    fun getCountdownLiveData() = countdown

    /**
     * Starting posts the first tick at once and resets the count to 41; stopping cancels pending
     * ticks and sets the count to 0, unlike toggleTimer, which keeps it.
     */
    fun setTimerRunning(running: Boolean) {
        remainingSeconds = if (running) {
            handler.postDelayed(timerRunnable, 0)
            41
        } else {
            handler.removeCallbacks(timerRunnable)
            0
        }
    }

    fun loadGeneralQuiz(quizId: Int) {
        val unixTime = currentTimeSeconds()
        val apiCall = apiManager.api.fetchQuestion(quizId, unixTime)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val successCallback = f.d.m.b { response: ApiResponse<QuizData> ->
            if (response.status!!) {
                // Stored before the ready flag is set, so an observer of that flag can call
                // restoreGeneralQuiz and find the quiz with a question index of 0.
                AppPreferences.Companion.putObject("KEY_QUESTION_CLASS", response.data!!)
                AppPreferences.Companion.putInt("KEY_CURRENT_QUESTION", 0)
                getGeneralReadyLiveData().value = true
                response.data!!.reset()
            }
        }
        val errorCallback = f.d.m.b { e: Throwable ->
            Log.e("error", e.toString())
            // On failure a fixed value is written under LAST_API_CALL_DATE, replacing any earlier
            // one.
            AppPreferences.Companion.putString("LAST_API_CALL_DATE", "18-12-1996")
        }
        val disposable = apiCall.subscribe(successCallback, errorCallback)
        d_2.a(disposable, disposables)
    }

    fun loadDailyQuiz(date: String, uuid: String) {
        val informationUnderGroundUnit = currentTimeSeconds()
        val apiCall = apiManager.api.fetchDailyQuiz(date, uuid, informationUnderGroundUnit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val successCallback = f.d.m.b { response: ApiResponse<QuizData> ->
            if (response.status!!) {
                val data = response.data!!
                // An empty regularQuiz list leaves dailyQuizReady unset and posts no error
                // message, so observers see nothing.
                if (!data.regularQuiz!!.isEmpty()) {
                    AppPreferences.Companion.putObject("KEY_DAILY_QUESTION_CLASS", data)
                    AppPreferences.Companion.putInt("DAILY_QUIZ_INDEX", 0)
                    dailyQuizReady.value = true
                }
            } else {
                errorMessage.value = response.message
            }
        }
        // Errors here go to DailyQuizErrorCallback, which logs nothing and only writes a fixed
        // value under LAST_QUIZ_PLAY_DATE.
        val disposable = apiCall.subscribe(successCallback, DailyQuizErrorCallback)
        d_2.a(disposable, disposables)
    }

    fun restoreDailyQuiz() {
        // Reads the object stored by loadDailyQuiz and replaces model, the same field that
        // restoreGeneralQuiz overwrites.
        model = AppPreferences.Companion.getObject("KEY_DAILY_QUESTION_CLASS", QuizData::class.java) as QuizData
        dailyQuizLiveData.value = model
    }

    fun restoreGeneralQuiz() {
        model = AppPreferences.Companion.getObject("KEY_QUESTION_CLASS", QuizData::class.java) as QuizData
        generalQuizLiveData.value = model
    }

    fun postWinner(fcmToken: String, uuid: String, date: String, mobile: String, name: String) {
        val apiCall = apiManager.api.submitWinner(fcmToken, uuid, date, mobile, name)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val successCallback = f.d.m.b { response: ApiResponse<String?> ->
            if (response.status!!) {
                // Only a true status sets success; a false status or an error leaves winnerPosted
                // unchanged.
                getWinnerPostedLiveData().value = true
            }
        }
        val errorCallback = f.d.m.b { e: Throwable ->
            Log.e("error", e.toString())
        }
        d_2.a(apiCall.subscribe(successCallback, errorCallback), disposables)
    }


    private object DailyQuizErrorCallback : f.d.m.b<Throwable?> {
        override fun a(e: Throwable?) {
            AppPreferences.Companion.putString("LAST_QUIZ_PLAY_DATE", "18-12-1996")
        }
    }

    /**
     * Disposes every subscription held so far; a disposed CompositeDisposable also disposes
     * anything added to it later.
     */
    fun clearDisposables() { disposables.dispose() }

    /**
     * Resumes from the current remainingSeconds without resetting it, and stopping keeps the
     * value, so a pause and resume continue the same countdown.
     */
    fun toggleTimer(stop: Boolean) {
        if (stop) {
            handler.removeCallbacks(timerRunnable)
        } else {
            handler.postDelayed(timerRunnable, 0)
        }
    }
}
