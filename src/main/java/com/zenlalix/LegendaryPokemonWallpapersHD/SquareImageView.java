/*
 * Image view whose height is forced to one and a half times the width it is offered, so it is not
 * square.
 */
package com.zenlalix.LegendaryPokemonWallpapersHD;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SquareImageView extends AppCompatImageView {
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Only the size is taken from the width spec, not its mode. For example, a width of 200 px
        // gives an exact height of 300 px, and an unspecified width of 0 gives a height of 0.
        double desiredHeight = desiredWidth * 1.5f;

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) desiredHeight, MeasureSpec.EXACTLY));

    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context) {
        super(context);
    }
}
