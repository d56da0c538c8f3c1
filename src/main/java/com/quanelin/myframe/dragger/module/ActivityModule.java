/*
 * Dagger module that supplies the Activity given to its constructor wherever an Activity is asked
 * for in the activity scope.
 */
package com.quanelin.myframe.dragger.module;

import android.app.Activity;

import com.quanelin.myframe.dragger.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
