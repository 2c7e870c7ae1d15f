package org.galbetix.android.component;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

/**
 * A interface to represent an object for temporarily storing bitmap references for use.
 *
 */
public interface BitmapPool {

    /**
     * Returns a bitmap of the specified dimensions
     *
     * @param width width
     * @param height height
     * @param config config
     * @return bitmap which matches given parameters
     */
    Bitmap borrowBitmap(int width, int height, Bitmap.Config config);

    /**
     * Returns a reference to the bitmap back to the pool
     *
     * @param bitmap bitmap reference
     */
    void returnBitmap(@Nullable Bitmap bitmap);


    /**
     * Returns active count of given parameters
     *
     * @param width width
     * @param height height
     * @param config config
     * @return the count of bitmaps filled by given parameters
     */
    int countBitmaps(final int width, final int height, final Bitmap.Config config);

    /**
     * Empty the pool and recycle references
     */
    void clear();

    /**
     * Empty the pool and recycle references
     */
    void destroy();
}
