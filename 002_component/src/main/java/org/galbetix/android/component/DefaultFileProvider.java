package org.galbetix.android.component;

import android.support.v4.content.FileProvider;

/**
 * A default file provider
 */
public class DefaultFileProvider extends FileProvider {
}
