/*
 * Application that stores itself in a static field so any code can reach a process-wide Context.
 */
package com.obdato.mall;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        // Null until onCreate has run.
        return instance;
    }
}
