/*
 * Declares an empty subclass of e, adding no fields or methods.
 */
package com.facebook.devicerequests;

import com.facebook.ads.internal.view.hscroll.e;

public class a extends e {
}
