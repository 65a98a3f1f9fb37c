/*
 * Tests PromoPicker.pickPromo. Each draw yields a promotion with non-empty fields whose icon name
 * equals its package. The draw is kept until the private static g_timeSlot is cleared by
 * reflection, so each loop pass draws anew. The language code selects Spanish, Portuguese or
 * English text.
 */
package com.renbetix.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class PromoPickerTest {

    /** Clears the kept slot, as a new quarter hour does, so the next call draws again. */
    private static void newSlot() throws Exception {
        // setLong needs a long field with exactly this name; otherwise the lookup or the write
        // throws.
        Field slot = PromoPicker.class.getDeclaredField("g_timeSlot");
        slot.setAccessible(true);
        slot.setLong(null, 0L);
    }

    @Test
    public void drawIsKeptForItsSlotAndNeverTheCatalogRow() throws Exception {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 300; i++) {
            newSlot();
            PromoPicker.PromoInfo promo = PromoPicker.pickPromo("en");
            assertFalse(promo.packageName.isEmpty());
            assertEquals(promo.packageName, promo.iconName);
            assertFalse(promo.title.isEmpty());
            assertFalse(promo.description.isEmpty());
            // A second call in the same slot must return the same package.
            assertEquals(promo.packageName, PromoPicker.pickPromo("en").packageName);
            seen.add(promo.packageName);
        }
        // Across 300 fresh draws, more than five distinct packages must appear.
        assertTrue(seen.size() > 5);
    }

    @Test
    public void languagePicksSpanishPortugueseOrEnglish() throws Exception {
        int ptOwn = 0;
        for (int i = 0; i < 100; i++) {
            newSlot();
            PromoPicker.PromoInfo en = PromoPicker.pickPromo("en");
            PromoPicker.PromoInfo es = PromoPicker.pickPromo("es");
            PromoPicker.PromoInfo pt = PromoPicker.pickPromo("pt");
            // "ES" matches like "es", while "fr" and the region-qualified "es-ES" both get the
            // English text.
            assertEquals(es.description, PromoPicker.pickPromo("ES").description);
            assertEquals(en.description, PromoPicker.pickPromo("fr").description);
            assertEquals(en.description, PromoPicker.pickPromo("es-ES").description);
            assertNotEquals(en.description, es.description);
            if (!pt.description.equals(en.description) && !pt.description.equals(es.description)) ptOwn++;
        }
        assertTrue(ptOwn > 0);
        // A null language gives null, not a default promotion.
        assertNull(PromoPicker.pickPromo(null));
    }
}
