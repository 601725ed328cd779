/*
 * Declares an empty subclass of e, adding no fields or methods.
 */
package com.google.android.gms.dynamite.descriptors.com.google.android;

import com.facebook.ads.internal.view.hscroll.e;

public class a extends e {
}
