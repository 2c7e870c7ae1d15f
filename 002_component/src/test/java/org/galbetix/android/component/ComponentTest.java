/*
 * Robolectric tests for the spinner error handler, the default navigation and the default file
 * provider. Each test builds its objects on a real Robolectric activity or application. It then
 * checks the outcome through the view tree, the intents recorded by the shadow activity, or the
 * content resolver.
 */
package org.galbetix.android.component;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.*;
import java.io.File;
import java.nio.file.Files;
import org.galbetix.android.component.module.validator.viewErrorHandlers.SpinnerViewErrorHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ComponentTest {

    @Test
    public void spinnerErrorShowsBelowTheSpinner() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LinearLayout layout = new LinearLayout(activity);
        Spinner spinner = new Spinner(activity);
        layout.addView(new View(activity));
        // The spinner sits between two plain views so the test can prove the error wrapper takes
        // its exact slot, index 1, while the parent keeps three children.
        layout.addView(spinner, new LinearLayout.LayoutParams(120, 40));
        layout.addView(new View(activity));
        new SpinnerViewErrorHandler().setErrorToView(spinner, "Pick a colour");
        assertEquals(3, layout.getChildCount());
        LinearLayout wrapper = (LinearLayout) layout.getChildAt(1);
        assertSame(spinner, wrapper.getChildAt(0));
        assertEquals("Pick a colour", ((TextView) wrapper.getChildAt(1)).getText().toString());
        // A second error on the same spinner must reuse the wrapper, replacing the message text
        // rather than stacking another TextView, so the wrapper stays at two children.
        new SpinnerViewErrorHandler().setErrorToView(spinner, "Again");
        assertEquals(2, wrapper.getChildCount());
        assertEquals("Again", ((TextView) wrapper.getChildAt(1)).getText().toString());
        Spinner alone = new Spinner(activity);
        // A spinner with no parent has nowhere to insert a wrapper, so it is expected to stay
        // detached.
        new SpinnerViewErrorHandler().setErrorToView(alone, "Pick a colour");
        assertNull(alone.getParent());
    }

    @Test
    public void navigationStartsTheTarget() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NavigationBuilder navigation = new DefaultAndroidNavigation(activity);
        navigation.forward(Activity.class).navigate();
        // getNextStartedActivity removes the recorded intent as it returns it, so each navigate is
        // checked right after it runs.
        assertEquals(Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        // A plain class name is enough here because the intent only needs to be recorded, not
        // resolved to a real activity.
        navigation.backward("org.galbetix.Home").navigate();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.galbetix.Home", back.getComponent().getClassName());
        assertNotEquals(0, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        navigation.redirect(Activity.class).navigate();
        // Only the redirect finishes the activity; the forward case above asserted it was still
        // running.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileProviderSharesTheFilesFolderOnly() throws Exception {
        // Registering the provider lets getUriForFile find its authority and configured paths.
        Robolectric.setupContentProvider(DefaultFileProvider.class);
        Context context = RuntimeEnvironment.getApplication();
        String authority = "org.galbetix.android.component.fileprovider";
        File file = new File(context.getFilesDir(), "a.txt");
        Files.write(file.toPath(), "hi".getBytes());
        android.net.Uri uri = FileProvider.getUriForFile(context, authority, file);
        // A file directly under the files directory is expected to map to the path segment "files"
        // plus its name.
        assertEquals("content://" + authority + "/files/a.txt", uri.toString());
        // Reading the first byte, 'h' from "hi", through the resolver proves the URI opens the
        // written file.
        assertEquals('h', context.getContentResolver().openInputStream(uri).read());
        try {
            // A cache file lies outside the shared roots, so getUriForFile should throw
            // IllegalArgumentException; reaching fail() means it did not.
            FileProvider.getUriForFile(context, authority, new File(context.getCacheDir(), "a.txt"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
