/*
 * Declares an empty Glide AppGlideModule subclass with no options or components of its own.
 */
package com.belnelor.patient.util;

import com.bumptech.glide.module.AppGlideModule;

public class CerbaLuxAppGlideModule extends AppGlideModule {
}
