/*
 * Wraps one private SharedPreferences file behind a single shared instance, with static helpers in
 * Companion that all read or write AppPreferences.instance.prefs. Readers return a fixed default
 * when a key is missing, objects go in and out as Gson JSON strings, and writes go through
 * apply(). A null key or value makes the reading helpers, putObject and putString end in a thrown
 * exception, while putBoolean and putInt skip the write.
 */
package app.quiz.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.internal.Primitives;

import com.calronex.online.app.KBCApplication;

import g.m.c.h_2;

import java.io.IOException;
import java.io.StringWriter;

public final class AppPreferences {

    /**
     * Built when AppPreferences is first initialized, which any helper triggers by reading
     * instance, so the application context must be available by then.
     */
    public static final AppPreferences instance = new AppPreferences();

    /**
     * The constructor argument is ignored; callers reach the static helpers through this field, as
     * in AppPreferences.companion.getIntDefault0(key).
     */
    public static final Companion companion = new Companion(null);

    public final SharedPreferences prefs;

    public AppPreferences() {
        // The application context is used so the preferences are not tied to one activity.
        Context context = KBCApplication.Companion.getContext().getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_preference.xml",
                Context.MODE_PRIVATE);
        h_2.a(sharedPreferences, "KBCApplication.context.a\u2026l\", Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;

    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Missing keys read as false; for example an unset KEY_IS_SOUND_OFF reads false, so the
         * clock sound plays.
         */
        public static boolean getBoolean(String str) {
            if (str != null) {
                return AppPreferences.instance.prefs.getBoolean(str, false);
            }
            h_2.a("key");
            throw null;
        }

         /**
          * Each getIntDefaultN differs only in the default returned for a missing key: 9 here,
          * then 3, 5, 6, 12 and 0. As with any SharedPreferences getInt, a key holding a non-int
          * value throws ClassCastException.
          */
         public static int getIntDefault9(String str) {
            if (str != null) {
                 return AppPreferences.instance.prefs.getInt(str, 9);
            }
            h_2.a("key");
            throw null;
         }

        public static int getIntDefault3(String str) {
            if (str != null) {
                return AppPreferences.instance.prefs.getInt(str, 3);
            }
            h_2.a("key");
            throw null;
        }

        public static int getIntDefault5(String str) {
            if (str != null) {
                return AppPreferences.instance.prefs.getInt(str, 5);
            }
            h_2.a("key");
            throw null;
        }

        public static int getIntDefault6(String str) {
            if (str != null) {
                return AppPreferences.instance.prefs.getInt(str, 6);
            }
            h_2.a("key");
            throw null;
        }

        public static int getIntDefault12(String str) {
            if (str != null) {
                return AppPreferences.instance.prefs.getInt(str, 12);
            }
            h_2.a("key");
            throw null;
        }

        public static int getIntDefault0(String str) {
            if (str != null) {
                return AppPreferences.instance.prefs.getInt(str, 0);
            }
            h_2.a("key");
            throw null;
        }



        public static String getString(String str) {
            if (str != null) {
                // A missing key gives the empty string rather than null.
                return AppPreferences.instance.prefs.getString(str, "");
            }
            h_2.a("key");
            throw null;
        }

        /**
         * Returns null when the key is missing or holds an empty string; otherwise Gson parses the
         * stored JSON into cls. For example, JSON written by putObject from a QuizData and read
         * back with QuizData.class yields a QuizData with the same question list. The result is
         * typed Object, so callers must cast it.
         */
        public static <T> Object getObject(String str, Class<T> cls) {
            Object t = null;
            if (str == null) {
                h_2.a("key");
                throw null;
            } else if (cls != null) {
                SharedPreferences sharedPreferences = AppPreferences.instance.prefs;
                Gson gson = new Gson();
                String string = sharedPreferences.getString(str, "");
                if (!TextUtils.isEmpty(string)) {
                    Object parsed = gson.fromJson(string, cls);
                    // Primitive classes are mapped to their wrapper types before casting
                    Class cls2 = Primitives.wrap(cls);
                    if (cls2 == null) {
                        cls2 = cls;
                    }
                    t = cls2.cast(parsed);
                }
                return t;
            } else {
                h_2.a("objectClass");
                throw null;
            }
        }

        public static void putBoolean(String str, boolean value) {
            if (str != null) {
              SharedPreferences.Editor editor = AppPreferences.instance.prefs.edit();
               editor.putBoolean(str, value);
               // apply() updates the in-memory values at once and writes to disk in the
               // background, reporting no failure.
               editor.apply();

            }

           else h_2.a("key");

       }

        public static void putInt(String str, int value) {
            if (str != null) {
                SharedPreferences.Editor editor = AppPreferences.instance.prefs.edit();
                editor.putInt(str, value);
                editor.apply();

            }

            else h_2.a("key");

        }


        public static void putObject(String str, Object obj) {
            if (str != null) {
                if (obj != null) {
                    SharedPreferences.Editor edit = AppPreferences.instance.prefs.edit();
                    Gson gson = new Gson();
                    // Gson is given the runtime class, so the object's own fields are written;
                    // getObject must be called with a compatible class to read them back.
                    Class cls = obj.getClass();
                    StringWriter stringWriter = new StringWriter();
                    try {
                        gson.toJson(obj, cls, gson.newJsonWriter(stringWriter));
                        edit.putString(str, stringWriter.toString());
                        edit.apply();
                    } catch (IOException e) {
                        // An IOException during writing is rethrown unchecked as JsonIOException,
                        // and apply() is never reached, so nothing is stored.
                        throw new JsonIOException(e);
                    }

                } else {
                    h_2.a("value");
                    throw null;
                }

            } else {
                h_2.a("key");
                throw null;
            }
        }

        public static void putString(String str, String value) {
            if (str != null) {
                if (value != null) {
                    SharedPreferences.Editor edit = AppPreferences.instance.prefs.edit();
                    edit.putString(str, value);
                    edit.apply();

                } else {
                    h_2.a("value");
                    throw null;
                }

            } else {
                h_2.a("key");
                throw null;
            }
        }
    }
}
