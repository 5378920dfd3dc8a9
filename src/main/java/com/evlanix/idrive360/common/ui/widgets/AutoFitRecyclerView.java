/*
 * A RecyclerView that lays items out in a grid whose column count follows the screen width. init
 * reads a minimum column width from the layout attributes, falling back to a dimension resource,
 * and makes sure a GridLayoutManager is attached. onMeasure then divides the display width by that
 * minimum, with both in density-independent pixels, and sets the span count.
 */
package com.evlanix.idrive360.common.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlanix.idrive360.R;

public class AutoFitRecyclerView extends RecyclerView {

  private GridLayoutManager manager;
  private float columnMinWidth;

  public AutoFitRecyclerView(Context context) {
    super(context);
    init(context, null);
  }

  public AutoFitRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public AutoFitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(
        attrs, R.styleable.FastScrollRecyclerView, 0, 0);

    // The resource value is assigned first, so a view built in code (attrs null) or a failed
    // attribute read keeps it.
    columnMinWidth = getResources().getDimension(R.dimen.thumbs_column_width);
    if (attrs != null) {
      try {
        columnMinWidth = typedArray.getDimension(0,
            getResources().getDimension(R.dimen.thumbs_column_width));

      } catch (Exception e) {
        // NOOP
      }
    }

    LayoutManager lm = getLayoutManager();
    if (lm == null) {
      // The grid starts with 4 columns, which the first measure pass replaces.
      setLayoutManager(manager = new GridLayoutManager(getContext(), 4));
    } else {
      // This cast throws ClassCastException if a layout manager that is not a grid is already set.
      manager = (GridLayoutManager) lm;
    }
  }

  @Override
  public void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, heightSpec);
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    float dpesnityFactor = metrics.density;
    // This is the full display width, not the width given to this view, so columns are sized as if
    // the view filled the screen.
    float widthInDP = metrics.widthPixels / dpesnityFactor;
    int columnMinWidthInDP = (int) (columnMinWidth / metrics.density);// thumb column width
    // The count is rounded up, so columns can end up narrower than the minimum. For example, a
    // 360dp screen with a 100dp minimum gives ceil(3.6) = 4 columns of 90dp each.
    int spanCount = (int) Math.ceil(widthInDP / columnMinWidthInDP);

    manager.setSpanCount(spanCount);
  }

}
