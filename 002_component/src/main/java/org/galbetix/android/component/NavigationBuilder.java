package org.galbetix.android.component;

import org.galbetix.android.component.DefaultAndroidNavigation.AndroidNavigation;

/**
 * Each navigation kind (forward, backward, redirect) has two overloads, one naming the target by
 * its class and one by a string. Every method returns an AndroidNavigation, the type nested in
 * DefaultAndroidNavigation.
 */
public interface NavigationBuilder {

	/**
	 * Creates a forward navigation.
	 * 
	 * @param targetType
	 * @return AndroidNavigation
	 */
	public AndroidNavigation forward(Class<?> targetType);

	/**
	 * Creates a forward navigation.
	 * 
	 * @param target
	 * @return AndroidNavigation
	 */
	public AndroidNavigation forward(String target);

	/**
	 * Creates a backward navigation.
	 * 
	 * @param targetType
	 * @return AndroidNavigation
	 */
	public AndroidNavigation backward(Class<?> targetType);

	/**
	 * Creates a backward navigation.
	 * 
	 * @param target
	 * @return AndroidNavigation
	 */
	public AndroidNavigation backward(String target);

	/**
	 * Creates a redirect navigation.
	 * 
	 * @param targetType
	 * @return AndroidNavigation
	 */
	public AndroidNavigation redirect(Class<?> targetType);

	/**
	 * Creates a redirect navigation.
	 * 
	 * @param target
	 * @return AndroidNavigation
	 */
	public AndroidNavigation redirect(String target);
}
