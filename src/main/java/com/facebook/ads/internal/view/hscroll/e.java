package com.facebook.ads.internal.view.hscroll;

/**
 * Superclass of two empty subclasses; nothing says what it does, so it has no members.
 */
public class e {
}
