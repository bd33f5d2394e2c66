/*
 * Shared helpers for the quiz app: a fixed prize ladder, a mapping from option numbers to letters,
 * a connectivity check, and strings for the current date, hour and epoch seconds.
 */
@file:JvmName("AppUtilsKt")

package app.quiz.data

import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Ordered from the largest prize down, so index 0 holds the top prize and index 13 the smallest of
 * the 14 labels.
 */
@JvmField
val prizeLabels: ArrayList<String> = arrayListOf(
    "7 Crore",
    "3.5 Crore",
    "1 Crore",
    "55,00,000",
    "30,00,000",
    "12,50,000",
    "6,50,000",
    "3,20,000",
    "1,70,000",
    "80,000",
    "50,000",
    "20,000",
    "10,000",
    "5,000"
)

fun optionLetter(numeric: String): String {
    // Any input other than "1", "2" or "3", such as "4" or "9", falls through to "D".
    return when (numeric) {
        "1" -> "A"
        "2" -> "B"
        "3" -> "C"
        else -> "D"
    }
}

fun isNetworkAvailable(activity: AppCompatActivity): Boolean {
    val connectivityManager =
        activity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    // A null active network means there is no connection, so the result is false.
    return networkInfo != null && networkInfo.isConnected
}

fun currentDate(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val instance = LocalDateTime.now()
        val value = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        instance.format(value)
    } else {
        val date = Date()
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
    }
}

fun getCurrentHour(): String {
    val simpleDateFormat = SimpleDateFormat("HH", Locale.getDefault())
    return simpleDateFormat.format(Date())
}

fun currentTimeSeconds(): String {
    // Integer division drops the milliseconds, so 12345 ms gives "12".
    return (System.currentTimeMillis() / 1000).toString()
}
