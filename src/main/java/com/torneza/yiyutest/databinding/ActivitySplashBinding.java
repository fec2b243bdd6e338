/*
 * Binds no views of its own beyond the inherited root field.
 */
package com.torneza.yiyutest.databinding;

public class ActivitySplashBinding extends Binding {
}
