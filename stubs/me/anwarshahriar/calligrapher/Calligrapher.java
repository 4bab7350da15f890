// Replacement for the Calligrapher font library, which no registry serves: it loads a typeface
// from the assets and sets it on every TextView (Buttons and EditTexts too) of an activity.
package me.anwarshahriar.calligrapher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Calligrapher {
    private final Context context;

    public Calligrapher(Context context) {
        this.context = context;
    }

    // With includeActionBar the whole window, the action bar's title too; else the content alone.
    public void setFont(Activity activity, String assetPath, boolean includeActionBar) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        setFont(includeActionBar ? activity.getWindow().getDecorView() : activity.findViewById(android.R.id.content), typeface);
    }

    private static void setFont(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setFont(group.getChildAt(i), typeface);
            }
        }
    }
}
