/*
 * Stand-in for com.google.maps.android.ui.IconGenerator (android-maps-utils): it makes marker
 * icons for Google Maps, which needs Google Play services on a device that Robolectric lacks.
 * makeIcon puts the text into the content view's TextView with id amu_text, if it has one, and
 * draws the background and the content view into a bitmap of the view's own size.
 */
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public class IconGenerator {
    private final Context context;
    private Drawable background;
    private View contentView;
    private TextView textView;

    public IconGenerator(Context context) {
        this.context = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
        int id = context.getResources().getIdentifier("amu_text", "id", context.getPackageName());
        View text = id == 0 ? null : contentView.findViewById(id);
        textView = text instanceof TextView ? (TextView) text : null;
    }

    public Bitmap makeIcon(CharSequence text) {
        if (textView != null) textView.setText(text);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(unspecified, unspecified);
        int width = Math.max(1, contentView.getMeasuredWidth());
        int height = Math.max(1, contentView.getMeasuredHeight());
        contentView.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        contentView.draw(canvas);
        return bitmap;
    }
}
