/*
 * Checks the privacy page and the winner form: the page opens from the dashboard, and the form
 * posts through the view model to the local server.
 */
package com.calronex.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.quiz.viewmodel.QuizViewModel;

import com.calronex.online.ui.dashboard.DashboardActivity;
import com.calronex.online.ui.privacy.PrivacyPolicy;

import java.util.Map;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;

public class PrivacyAndWinnerTest extends AppTestBase {
    @Test
    public void privacyButtonShowsTheConfiguredPolicyPage() {
        device.launch(DashboardActivity.class);
        tap("iv_privacy");
        assertTrue(device.current() instanceof PrivacyPolicy);
        // The policy page's first content child is the WebView, whose last loaded address must be
        // the configured policy URL.
        android.view.ViewGroup content = device.current().findViewById(android.R.id.content);
        assertEquals(device.current().getString(R.string.privacy_policy_url),
                shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void winnerFormReachesTheServer() {
        QuizViewModel viewModel = KoinJavaComponent.get(QuizViewModel.class);
        viewModel.postWinner("token", "0123456789abcdef", "2026-12-18", "9876543210", "Asha");
        // The post is asynchronous; waiting on the live data keeps the check from reading the
        // server's list too early.
        waitUntil(() -> Boolean.TRUE.equals(viewModel.getWinnerPostedLiveData().getValue()));

        assertEquals(Boolean.TRUE, viewModel.getWinnerPostedLiveData().getValue());
        Map<String, String> form = server.winners().get(0);
        assertEquals("Asha", form.get("name"));
        assertEquals("9876543210", form.get("mobile_number"));
    }
}
