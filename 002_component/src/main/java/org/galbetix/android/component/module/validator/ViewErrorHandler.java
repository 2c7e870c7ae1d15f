package org.galbetix.android.component.module.validator;

import android.view.View;

/**
 * A interface to represent an object that shows a validation error on a view.
 *
 * @param <T> type of the view
 */
public interface ViewErrorHandler<T extends View> {

    /**
     * Shows the error on the given view
     *
     * @param dst   the view to mark
     * @param error error message
     */
    void setErrorToView(T dst, String error);
}
