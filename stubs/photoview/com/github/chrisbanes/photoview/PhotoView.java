// Stands in for com.github.chrisbanes.photoview.PhotoView of PhotoView 2.x, which the registry does not
// serve: the same zoomable ImageView of the served 1.2.4 library (uk.co.senab.photoview) under the 2.x name.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Its inherited listener setters take the 1.2.4 listener types nested in
 * uk.co.senab.photoview.PhotoViewAttacher, whereas PhotoView 2.x takes its own top-level listener
 * interfaces from this package.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }
}
