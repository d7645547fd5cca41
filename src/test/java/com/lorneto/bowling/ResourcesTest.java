/*
 * Checks under Robolectric that packaged resources resolve as the app expects: text values, two
 * drawables, window flags of two themes, and ad view attributes read back from a layout-style
 * attribute set. Every test reads through the one Application taken at construction and shares no
 * other state, so the tests can run in any order.
 */
package com.lorneto.bowling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void textsMatchTheirIds() {
        assertEquals("Bowling", app.getString(R.string.app_name));
        // The loop requires id sN to hold the text "sN": index 0 must give "s1" and index 6 must
        // give "s7".
        int[] texts = {R.string.s1, R.string.s2, R.string.s3, R.string.s4, R.string.s5, R.string.s6, R.string.s7};
        for (int i = 0; i < texts.length; i++) {
            assertEquals("s" + (i + 1), app.getString(texts[i]));
        }
    }

    @Test
    public void imagesLoad() {
        assertNotNull(app.getDrawable(R.drawable.app_icon));
        assertNotNull(app.getDrawable(R.drawable.unity_static_splash));
    }

    @Test
    public void gameIsFullScreenAndPurchaseScreenTranslucent() {
        // The order of this array fixes the TypedArray indexes used below: 0 is no title, 1 is
        // translucent and 2 is fullscreen.
        int[] window = {android.R.attr.windowNoTitle, android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen};
        TypedArray game = app.obtainStyledAttributes(com.lorneto.bowling.resources.R.style.UnityThemeSelector, window);
        // The default false means a theme that leaves the attribute unset fails assertTrue.
        assertTrue(game.getBoolean(0, false));
        assertFalse(game.getBoolean(1, false));
        assertTrue(game.getBoolean(2, false));
        TypedArray purchase = app.obtainStyledAttributes(com.lorneto.bowling.resources.R.style.Theme_IAPTheme, window);
        // Only translucency is asserted for the purchase theme; its title and fullscreen flags may
        // be anything.
        assertTrue(purchase.getBoolean(1, false));
    }

    @Test
    public void adAttributesAreReadBack() {
        // Builds the attributes in memory, so the styleable can be read without inflating a layout
        // file.
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(com.unity3d.ads.R.attr.adSize, "BANNER")
                .addAttribute(com.unity3d.ads.R.attr.adUnitId, "unit")
                .build();
        TypedArray ads = app.obtainStyledAttributes(set, com.unity3d.ads.R.styleable.AdsAttrs);
        assertEquals("BANNER", ads.getString(com.unity3d.ads.R.styleable.AdsAttrs_adSize));
        assertEquals("unit", ads.getString(com.unity3d.ads.R.styleable.AdsAttrs_adUnitId));
        // adSizes was not added to the set, so it must get no value from any other source either.
        assertFalse(ads.hasValue(com.unity3d.ads.R.styleable.AdsAttrs_adSizes));
    }
}
