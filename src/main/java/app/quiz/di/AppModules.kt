package app.quiz.di

import app.quiz.api.QuizApi
import app.quiz.api.QuizRepository
import app.quiz.viewmodel.QuizViewModel
import com.calronex.online.R
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The container's definitions: the quiz API at the configured server address, the repository
 * over it and the view model over the repository.
 */
val appModules = listOf(module {
    single<QuizApi> {
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.quiz_api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(QuizApi::class.java)
    }
    single { QuizRepository(get()) }
    factory { QuizViewModel(get()) }
})
