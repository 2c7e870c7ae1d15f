package org.galbetix.android.component.module.validator.viewErrorHandlers;

import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import org.galbetix.android.component.module.validator.ViewErrorHandler;

public class SpinnerViewErrorHandler implements ViewErrorHandler<Spinner> {

    /**
     * Wraps the spinner into a vertical layout and shows the error text below it.
     *
     * @param dst   the spinner to mark
     * @param error error message is the text of the view
     */
    @Override
    public void setErrorToView(final Spinner dst, final String error) {
        ViewGroup parent = null;
        if (dst.getParent() != null && dst.getParent() instanceof ViewGroup) {
            parent = (ViewGroup) dst.getParent();
        }
        if (parent == null) return;
        if (parent.getTag() == SpinnerViewErrorHandler.class) {
            ((AppCompatTextView) parent.getChildAt(1)).setText(error);
            return;
        }
        int position = -1;
        //getIndexOfDstInParent
        for (int c = 0; c < parent.getChildCount(); c++) {
            if (parent.getChildAt(c).equals(dst)) {
                position = c;
            }
        }
        LinearLayout newParent = new LinearLayout(dst.getContext());
        newParent.setOrientation(LinearLayout.VERTICAL);
        newParent.setTag(SpinnerViewErrorHandler.class);
        // The wrapper reuses the spinner's layout params so it fills the same space in the old
        // parent.
        newParent.setLayoutParams(dst.getLayoutParams());
        // The index was taken before removal, so the wrapper takes the spinner's old slot. If the
        // spinner was not found, -1 makes addView append at the end.
        parent.removeView(dst);
        parent.addView(newParent, position);

        //Prepare Error textView
        AppCompatTextView errorTextView = new AppCompatTextView(dst.getContext());
        errorTextView.setTextColor(-765666);
        errorTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        errorTextView.setText(error);
        errorTextView.setPadding(7, 7, 7, 7);

        //Add both to the new parent
        newParent.addView(dst, new LinearLayout.LayoutParams(dst.getLayoutParams().width, dst.getLayoutParams().height));
        newParent.addView(errorTextView);
    }
}
