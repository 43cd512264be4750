package com.elrilix.b_watchwidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Test shadow: Robolectric's AppWidgetManager does not carry out the update by provider that both
 * widgets make; this hands the views on to that provider's widgets, as Android does.
 */
@Implements(AppWidgetManager.class)
public class ShadowProviderUpdate extends ShadowAppWidgetManager {

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }
}
