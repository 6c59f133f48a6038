/*
 * Tests Palette's array helpers and checks named palettes by how they relate to other palettes
 * rather than by color values. These cover index removal, repeating by counts, caching of a
 * repeated palette, the ZX Spectrum light and dark split, distinct rainbow colors, and a palette
 * that is not implemented.
 */
package com.selrotix.common.graphics.colors;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.badlogic.gdx.graphics.Color;
import com.selrotix.common.exceptions.NotImplementedException;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

class PaletteTest {

	private final Color a = new Color(Color.RED), b = new Color(Color.GREEN), c = new Color(Color.BLUE),
			d = new Color(Color.WHITE);

	@Test
	void removeColorsKeepsTheOrderOfTheColorsNotListed() {
		// Indices 1 and 3 are dropped, and a duplicate 3 and an out-of-range 9 change nothing,
		// leaving a then c in order.
		assertArrayEquals(new Color[] {a, c}, Palette.removeColors(new Color[] {a, b, c, d}, 1, 3, 3, 9));
	}

	@Test
	void repeatColorsRepeatsEachColorByItsCountAndChecksTheLengths() {
		// Counts 2, 0 and 1 give a twice, no b and c once. Two colors with one count throws.
		assertArrayEquals(new Color[] {a, a, c}, Palette.repeatColors(new Color[] {a, b, c}, new int[] {2, 0, 1}));
		assertThrows(RuntimeException.class, () -> Palette.repeatColors(new Color[] {a, b}, new int[] {1}));
	}

	@Test
	void namedPaletteIsBuiltFromItsSource() {
		Color[] rainbow = Palette.Gfx.Rainbow.roygbiv1();
		Color[] repeated = Palette.Gfx.Rainbow.Repeated();

		// The rainbow's seven colors repeated 3, 1, 2, 2, 2, 1 and 2 times give 13 entries.
		assertArrayEquals(new Color[] {rainbow[0], rainbow[0], rainbow[0], rainbow[1], rainbow[2], rainbow[2],
				rainbow[3], rainbow[3], rainbow[4], rainbow[4], rainbow[5], rainbow[6], rainbow[6]}, repeated);
		// A second call returns the same array, so it is built once and every caller shares it.
		assertSame(repeated, Palette.Gfx.Rainbow.Repeated());
	}

	@Test
	void zxSpectrumLightHoldsTheBrightColoursAndDarkTheOthers() {
		Color[] all = Palette.Hardware.ZxSpectrum.Default();

		// Light is the even indices from 2 to 14. Dark is 0, 1 and the odd indices from 3 to 13,
		// so Default's 15 colors split 7 and 8.
		assertArrayEquals(new Color[] {all[2], all[4], all[6], all[8], all[10], all[12], all[14]},
				Palette.Hardware.ZxSpectrum.Light());
		assertArrayEquals(new Color[] {all[0], all[1], all[3], all[5], all[7], all[9], all[11], all[13]},
				Palette.Hardware.ZxSpectrum.Dark());
	}

	@Test
	void rainbowHoldsSevenDistinctColours() {
		// The set drops equal colors, so size 7 means no two of them match.
		assertEquals(7, new HashSet<>(Arrays.asList(Palette.Gfx.Rainbow.roygbiv2())).size());
	}

	@Test
	void atariCtiaIsNotImplemented() {
		assertThrows(NotImplementedException.class, Palette.Hardware.Atari::CTIA);
	}
}
