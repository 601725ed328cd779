/*
 * Declares an interface of three methods that take no arguments and return nothing.
 */
package com.google.android.gms.dynamite.descriptors.com.google.android.gms;

public interface a {
    void a();

    void b();

    void c();
}
