/*
 * Starts an activity by its class with an explicit intent that carries no extras.
 */
package com.telvefen.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {
    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
