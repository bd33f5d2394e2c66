package com.calronex.online.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calronex.online.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's part under Robolectric: it registers the raw sounds' media info and an ANDROID_ID,
 * launches activities that the app starts, finishes those it closes, taps views, lets the main
 * looper and the clock run, and reads what is on screen.
 */
public final class Device {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<String> outside = new ArrayList<>();

    public Device() throws IllegalAccessException {
        // Ten minutes a sound: Robolectric's media player schedules each loop of a looping sound
        // twice, so a short sound that loops would flood the main looper.
        for (Field field : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + field.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(600_000, 0));
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    /** Starts the launcher activity, as a tap on the app's icon does. */
    public Activity launch(Class<? extends Activity> launcher) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, launcher);
        stack.add(Robolectric.buildActivity(launcher, intent).setup());
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Intents that went to other apps (store page, share chooser). */
    public List<String> outside() {
        return outside;
    }

    /** Runs the main looper and the clock for the given time, letting network replies land. */
    public void waitFor(long millis) {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            sleep(5);
            settle();
        }
        settle();
    }

    /** Taps the view with the given id name in the top dialog that has it, else in the activity. */
    public boolean tap(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View view = null;
        List<Dialog> dialogs = showingDialogs();
        for (int i = dialogs.size() - 1; i >= 0 && view == null; i--) {
            view = dialogs.get(i).findViewById(id);
        }
        if (view == null && current() != null) {
            view = current().findViewById(id);
        }
        if (view == null) {
            return false;
        }
        view.performClick();
        settle();
        return true;
    }

    public void back() {
        List<Dialog> dialogs = showingDialogs();
        if (!dialogs.isEmpty() && dialogs.get(dialogs.size() - 1).isShowing()) {
            dialogs.get(dialogs.size() - 1).onBackPressed();
        } else if (current() != null) {
            current().onBackPressed();
        }
        settle();
    }

    /** The open dialogs; those of a finishing or destroyed activity went away with its window. */
    public List<Dialog> showingDialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            boolean gone = owner instanceof Activity && (((Activity) owner).isFinishing() || ((Activity) owner).isDestroyed());
            if (dialog.isShowing() && !gone) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** The texts that can be seen: the activity's, then each open dialog's. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        if (current() != null) {
            collect(current().getWindow().getDecorView(), texts);
        }
        for (Dialog dialog : showingDialogs()) {
            texts.add("[dialog]");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Draws the activity and the open dialogs over it into a PNG file. */
    public File screenshot(File file) throws Exception {
        View root = current().getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : showingDialogs()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            if (dialogRoot.getWidth() > 0) {
                dialogRoot.draw(canvas);
            }
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Hands started activities their screen and removes finished ones, as the system does. */
    @SuppressWarnings("unchecked")
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                    outside.add(next.getAction() + " " + next.getDataString());
                    continue;
                }
                try {
                    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    if (current() != null && !current().isFinishing()) {
                        stack.get(stack.size() - 1).pause().stop();
                    }
                    stack.add(Robolectric.buildActivity(type, next).setup());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing()) {
                    boolean top = i == stack.size() - 1;
                    if (top) {
                        controller.pause();
                    }
                    controller.stop().destroy();
                    stack.remove(i);
                    if (top && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).start().resume();
                    }
                    changed = true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0 && ((TextView) view).getCurrentTextColor() != 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
