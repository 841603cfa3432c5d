/*
 * Resizes an activity's first content child whenever the window's visible frame changes height.
 * The constructor registers a global layout listener on that child and records the child's height
 * at the first layout pass as the full height. Each later pass calls resizeContent, which compares
 * the visible frame with the root view height and then sets the child's layout height.
 */
package com.selroNex.sdk.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时调整内容视图的高度
 */
public class LayoutResizer {

	private View contentView;
	private FrameLayout.LayoutParams contentParams;
	private int fullHeight;
	private int bottomInset;
	private boolean firstLayout = true;

	private LayoutResizer(Activity activity) {
		FrameLayout content = activity.findViewById(android.R.id.content);
		contentView = content.getChildAt(0);
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (firstLayout) {
					fullHeight = contentView.getHeight();
					firstLayout = false;
				}
				resizeContent();
			}
		});
		contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
	}

	private void resizeContent() {
		int visibleHeight = getVisibleHeight();
		// Skips work when the visible height is unchanged; lastVisibleHeight starts at 0, so the
		// first pass always resizes.
		if (visibleHeight != lastVisibleHeight) {
			int rootViewHeight = contentView.getRootView().getHeight();
			int heightDiff = rootViewHeight - visibleHeight;
			// A gap above a quarter of the root height counts as obscured: root 2000 and visible
			// 1200 give 800 > 500, so the height becomes 1200 (plus bottomInset on KitKat and
			// later); otherwise the recorded full height is restored.
			if (heightDiff > rootViewHeight / 4) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					contentParams.height = rootViewHeight - heightDiff + bottomInset;
				} else {
					contentParams.height = rootViewHeight - heightDiff;
				}
			} else {
				contentParams.height = fullHeight;
			}

			contentView.requestLayout();
			lastVisibleHeight = visibleHeight;
		}
	}

	/**
	 * 在activity oncreat中 setContentView()之后加入
	 */
	public static void assist(Activity activity) {
		// Must run after setContentView so the content frame already has a child to observe.
		new LayoutResizer(activity);
	}

	private int lastVisibleHeight;

	private int getVisibleHeight() {
		Rect r = new Rect();
		contentView.getWindowVisibleDisplayFrame(r);
		return (r.bottom - r.top);
	}
}
