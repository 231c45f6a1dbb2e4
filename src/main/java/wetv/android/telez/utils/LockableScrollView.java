/*
 * Scroll view whose touch handling is switched by the public isScrollable field. Both touch hooks
 * check the field first, so setting it to false stops dragging and stops the view from taking
 * touches away from its children. Setting it back to true restores ScrollView's own handling.
 */
package wetv.android.telez.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that does not scroll while isScrollable is false.
 */
public class LockableScrollView extends ScrollView {
    public boolean isScrollable = true;

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While isScrollable is false, && skips the super call, so the event is neither handled
        // nor reported as consumed.
        return isScrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while locked leaves touches with the child views instead of turning them
        // into a scroll.
        return isScrollable && super.onInterceptTouchEvent(ev);
    }
}
