/*
 * Declares an empty view class with no fields or methods.
 */
package com.bradabex.watermarkcamera.view;

public class PlaceholderView {
}
