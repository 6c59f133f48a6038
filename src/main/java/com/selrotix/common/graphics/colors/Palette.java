/*
 * Holds fixed colour palettes as arrays of libGDX Color objects, each built from a packed RGBA8888
 * int and grouped into nested static classes, plus two helpers that derive new palettes from
 * existing ones. Most palette accessors build their array on the first call, store it in a private
 * static field and return that same array on later calls. All callers therefore share one
 * instance, and any change to its slots or to its Color objects is seen by every later caller.
 * Some accessors derive their palette by passing another accessor's result through removeColors or
 * repeatColors, and some simply return another accessor's array.
 */
package com.selrotix.common.graphics.colors;

import com.badlogic.gdx.graphics.Color;
import com.selrotix.common.exceptions.NotImplementedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Palette {

	/**
	 * Returns a new array holding the entries of colors whose positions are not listed in index,
	 * in their original order. The indexes go into a set, so a repeated index counts once. An
	 * index below 0, or at or past colors.length, matches no position and is ignored. The result
	 * holds the same Color objects as the input rather than copies. For example, five colors with
	 * index 1, 3 and 3 give the entries at 0, 2 and 4. With no indexes every entry is kept, and an
	 * empty colors array gives an empty result.
	 */
	public static Color[] removeColors(Color[] colors, Integer...index) {
		Set<Integer> indexes = new HashSet<>(Arrays.asList(index));

		// This is only a capacity hint; out-of-range indexes count towards the set size, so it is
		// kept from going negative.
		List<Color> palette = new ArrayList<>(Math.max(0, colors.length - indexes.size()));

		// Walks every position once and asks the set whether to skip it, so the work grows with
		// colors.length and not with how many indexes were given.
		for (int i = 0; i < colors.length; i++) {
			// The loop counter is autoboxed to an Integer equal to the boxed indexes in the set,
			// which is what lets contains match it.
			if (!indexes.contains(i)) {
				palette.add(colors[i]);
			}
		}

		// Passing an empty typed array lets the list allocate a Color[] of exactly its own size,
		// so the result has no trailing null slots even when the capacity hint above was too
		// large.
		return palette.toArray(new Color[] {});
	}

	/**
	 * Builds an array in which colors[i] appears repeatedBy[i] times in a row, keeping the order
	 * of colors. The two arrays must have the same length, or a RuntimeException naming both
	 * lengths is thrown before anything is built. A count of zero or below leaves its color out.
	 * Repeated slots all refer to the same Color object from the input. For example, colors {A, B,
	 * C} with counts {2, 0, 1} give {A, A, C}.
	 */
	public static Color[] repeatColors(Color[] colors, int[] repeatedBy) {
		if (colors.length != repeatedBy.length)
			throw new RuntimeException("colors.size(" + colors.length + ") != repeatedBy.size(" + repeatedBy.length + ") // size doesnt fit!");

		// The output length is the sum of the positive counts only, matching the loop below, which
		// writes nothing for a count of zero or below. If that sum passes Integer.MAX_VALUE it
		// wraps, and then either the allocation or a later store throws.
		int size = 0;

		for (int rep : repeatedBy)
			if (rep > 0)
				size += rep;

		Color[] repeatColors = new Color[size];

		// The next free output slot. It only moves forward, so colors end up grouped in input
		// order and the last write lands at size - 1.
		int index = 0;

		for (int i = 0; i < repeatedBy.length; i++) {
			int rep = repeatedBy[i];

			// rep is a local copy of the count, so counting it down leaves the caller's repeatedBy
			// array unchanged.
			while (rep > 0) {
				repeatColors[index++] = colors[i];

				rep--;
			}
		}

		return repeatColors;
	}

	/**
	 * Groups holder classes whose accessors each build and cache one fixed palette on first use.
	 */
	public static class OS {

		public static class Risc {

			/**
			 * The first call builds the 16-entry array and keeps it in _default, and later calls
			 * return that same array without rebuilding it. The field is declared after the
			 * method, which Java allows for a static field read inside a method body.
			 */
			public static final Color[] Default() {
				if (_default == null) {
					_default = new Color[] {
							new Color(-1),
							new Color(-589505281),
							new Color(-1179010561),
							new Color(-1751672833),
							new Color(1987475199),
							new Color(1431655935),
							new Color(909522687),
							new Color(255),
							new Color(4560895),
							new Color(-303233793),
							new Color(97124607),
							new Color(-603979521),
							new Color(-303187457),
							new Color(1434845439),
							new Color(-4652801),
							new Color(79298559)
					};
				}
				return _default;
			}
			/**
			 * Stays null until Default() first runs, and null is the only thing that tells the
			 * accessor the palette is not yet built.
			 */
			private static Color[] _default;
		}

		public static class Windows {

			/**
			 * Uses the same build-once pattern, caching 16 entries in _3x. Each accessor in this
			 * class has its own field, so its three palettes never share an array.
			 */
			public static final Color[] v3_x() {
				if (_3x == null) {
					_3x = new Color[] {
							new Color(255),
							new Color(2122219263),
							new Color(-1094795521),
							new Color(-1),
							new Color(2113929471),
							new Color(-33554177),
							new Color(75366655),
							new Color(117376255),
							new Color(2122187007),
							new Color(-64257),
							new Color(32511),
							new Color(65535),
							new Color(2113961727),
							new Color(-33488897),
							new Color(75398911),
							new Color(117440511)
					};
				}
				return _3x;
			}
			private static Color[] _3x;

			/**
			 * Caches its 16 entries in _10cl, independently of the other two accessors in this
			 * class.
			 */
			public static final Color[] v10consoleLegacy() {
				if (_10cl == null) {
					_10cl = new Color[] {
							new Color(255),
							new Color(33023),
							new Color(8388863),
							new Color(8421631),
							new Color(-2147483393),
							new Color(-2147450625),
							new Color(-2139094785),
							new Color(-1061109505),
							new Color(-2139062017),
							new Color(65535),
							new Color(16711935),
							new Color(16777215),
							new Color(-16776961),
							new Color(-16711681),
							new Color(-65281),
							new Color(-1)
					};
				}
				return _10cl;
			}
			private static Color[] _10cl;

			/**
			 * Caches its 16 entries in _10cn; its Color objects are created separately from the
			 * legacy variant above.
			 */
			public static final Color[] v10console() {
				if (_10cn == null) {
					_10cn = new Color[] {
							new Color(202116351),
							new Color(3660543),
							new Color(329322239),
							new Color(982965759),
							new Color(-988864513),
							new Color(-2011719425),
							new Color(-1046740737),
							new Color(-858993409),
							new Color(1987475199),
							new Color(997785599),
							new Color(382078207),
							new Color(1641469695),
							new Color(-414689537),
							new Color(-1275027713),
							new Color(-101603841),
							new Color(-218959105)
					};
				}
				return _10cn;
			}
			private static Color[] _10cn;
		}
	}

	public static class Hardware {

		public static class Amstrad {

			/**
			 * Holds 27 entries. Palette sizes in this file range from 2 to 64, so code that
			 * indexes into a palette should read its length rather than assume a fixed size.
			 */
			public static final Color[] Default() {
				if (_default == null) {
					_default = new Color[] {
							new Color(67372287),
							new Color(-2139062017),
							new Color(-1),
							new Color(-2147483393),
							new Color(-16776961),
							new Color(-8355585),
							new Color(-8453889),
							new Color(-32513),
							new Color(-65281),
							new Color(-2139094785),
							new Color(8388863),
							new Color(33489151),
							new Color(-2130771713),
							new Color(-2130738945),
							new Color(33521919),
							new Color(8421631),
							new Color(33554431),
							new Color(-2130706433),
							new Color(8454143),
							new Color(65535),
							new Color(32767),
							new Color(2130771967),
							new Color(-2139029505),
							new Color(-8323073),
							new Color(-16711681),
							new Color(-16744193),
							new Color(-2147450625)
					};
				}
				return _default;
			}
			private static Color[] _default;
		}

		public static class Apple {
			/**
			 * Holds 15 entries, one fewer than the 16-entry accessor below, and is cached in its
			 * own field.
			 */
			public static final Color[] Apple2() {
				if (_apple2 == null) {
					_apple2 = new Color[] {
							new Color(255),
							new Color(1364989695),
							new Color(-2076355841),
							new Color(-360896513),
							new Color(1363708159),
							new Color(-396496897),
							new Color(-172504577),
							new Color(6771455),
							new Color(13118719),
							new Color(-1852730881),
							new Color(-909010433),
							new Color(10940671),
							new Color(-1730426369),
							new Color(-926812161),
							new Color(-1)
					};
				}
				return _apple2;
			}
			private static Color[] _apple2;

			/**
			 * Holds 16 entries in _mac2, built and cached like the other accessors.
			 */
			public static final Color[] Macintosh2() {
				if (_mac2 == null) {
					_mac2 = new Color[] {
							new Color(-1),
							new Color(-65281),
							new Color(-10157825),
							new Color(-603979521),
							new Color(-16738305),
							new Color(906008575),
							new Color(51967),
							new Color(9961471),
							new Color(11010303),
							new Color(6619391),
							new Color(1698038015),
							new Color(-1754974465),
							new Color(-1179010561),
							new Color(-2038003969),
							new Color(1162167807),
							new Color(255)
					};
				}
				return _mac2;
			}
			private static Color[] _mac2;
		}

		public static class Casio {

			/**
			 * Holds only two entries, the smallest palette in this file, so an index above 1 fails
			 * here.
			 */
			public static final Color[] Default() {
				if (_default == null) {
					_default = new Color[] {
							new Color(255),
							new Color(-2085585153)
					};
				}
				return _default;
			}
			private static Color[] _default;
		}

		public static class Nintendo {

			public static class GameBoy {

				/**
				 * Holds 4 entries cached in _default.
				 */
				public static final Color[] Default() {
					if (_default == null) {
						_default = new Color[] {
								new Color(255),
								new Color(1734830079),
								new Color(-1229539585),
								new Color(-1)
						};
					}
					return _default;
				}
				private static Color[] _default;

				/**
				 * Also holds 4 entries, but in its own _super field, so it never returns the same
				 * array as Default() above.
				 */
				public static final Color[] Super() {
					if (_super == null) {
						_super = new Color[] {
								new Color(857624831),
								new Color(-1506335233),
								new Color(-695318017),
								new Color(-135805185)
						};
					}
					return _super;
				}
				private static Color[] _super;
			}

			public static class NES {

				/**
				 * Holds 55 entries, among the largest fixed palettes here, built on the first call
				 * only.
				 */
				public static final Color[] Default() {
					if (_default == null) {
						_default = new Color[] {
								new Color(255),
								new Color(-50529025),
								new Color(-117901057),
								new Color(-1128481537),
								new Color(2088533247),
								new Color(-1528496897),
								new Color(1019018495),
								new Color(7928063),
								new Color(64767),
								new Color(-1195837185),
								new Color(1753808127),
								new Color(5830911),
								new Color(48383),
								new Color(-658966273),
								new Color(-1736902401),
								new Color(1749351679),
								new Color(1143520511),
								new Color(-122095361),
								new Color(-126289665),
								new Color(-671036161),
								new Color(-1811905281),
								new Color(-123420417),
								new Color(-128411393),
								new Color(-469739265),
								new Color(-1476386561),
								new Color(-254758657),
								new Color(-126330625),
								new Color(-130547457),
								new Color(-1475346177),
								new Color(-52385537),
								new Color(-56605441),
								new Color(-463728385),
								new Color(-2011954945),
								new Color(-120030977),
								new Color(-122158849),
								new Color(-1401159425),
								new Color(1345323263),
								new Color(-654804737),
								new Color(-1191700225),
								new Color(12058879),
								new Color(7864575),
								new Color(-1191659265),
								new Color(1490572543),
								new Color(11010303),
								new Color(6815999),
								new Color(-1191651073),
								new Color(1492687103),
								new Color(11027711),
								new Color(5767423),
								new Color(16579839),
								new Color(15259903),
								new Color(8947967),
								new Color(4217087),
								new Color(-119998209),
								new Color(2021161215)
						};
					}
					return _default;
				}
				private static Color[] _default;

				/**
				 * Holds 54 entries in its own _wiki field, built separately from Default() rather
				 * than derived from it.
				 */
				public static final Color[] Wiki() {
					if (_wiki == null) {
						_wiki = new Color[] {
								new Color(255),
								new Color(1717987071),
								new Color(-1364283649),
								new Color(2787583),
								new Color(358603519),
								new Color(1689321215),
								new Color(-1042219265),
								new Color(336767231),
								new Color(1111555839),
								new Color(-1819214081),
								new Color(-724304129),
								new Color(989897983),
								new Color(1982332927),
								new Color(-948437249),
								new Color(-372703489),
								new Color(1543536383),
								new Color(-1592013313),
								new Color(-211091713),
								new Color(-71041281),
								new Color(1845510399),
								new Color(-1205961473),
								new Color(-26292737),
								new Color(-20583425),
								new Color(1812398335),
								new Color(-1255005953),
								new Color(-25005825),
								new Color(-20068609),
								new Color(1461518591),
								new Color(-1722875649),
								new Color(-341892097),
								new Color(-136730881),
								new Color(875888895),
								new Color(1819148543),
								new Color(-1111555841),
								new Color(-437873153),
								new Color(206110975),
								new Color(948371711),
								new Color(-1982267137),
								new Color(-789538817),
								new Color(5374207),
								new Color(227803391),
								new Color(1575301375),
								new Color(-1091195905),
								new Color(5179647),
								new Color(9450239),
								new Color(1172407039),
								new Color(-1259090433),
								new Color(4214527),
								new Color(8163071),
								new Color(1221517311),
								new Color(-1242762241),
								new Color(1330597887),
								new Color(-1195853569),
								new Color(-16843009)
						};
					}
					return _wiki;
				}
				private static Color[] _wiki;
			}
		}

		public static class ZxSpectrum {

			/**
			 * Its 15 entries are laid out so that Light() and Dark() can split them by position.
			 * Reordering, inserting or removing an entry here changes what those two return, since
			 * they pick entries by index.
			 */
			public static final Color[] Default() {
				if (_default == null) {
					_default = new Color[] {
							new Color(255),
							new Color(55551), // Blue
							new Color(65535), // Bright Blue
							new Color(-671088385), // Red
							new Color(-16776961),
							new Color(-671033089), // Magenta
							new Color(-16711681),
							new Color(14156031), // Green
							new Color(16711935), // Bright Green
							new Color(14211327), // Cyan
							new Color(16777215), // Bright Cyan
							new Color(-656932609), // Yellow
							new Color(-65281),
							new Color(-656877313), // White
							new Color(-1)
					};
				}
				return _default;
			}
			private static Color[] _default;

			/**
			 * Calls Default() on its first run, so that palette gets built as a side effect if it
			 * was not built yet.
			 */
			public static final Color[] Light() {
				if (_light == null) {
					// Default() has 15 entries, indexes 0 to 14; this drops 8 of them and keeps
					// the 7 bright ones at 2, 4, 6, 8, 10, 12 and 14.
					_light = removeColors(Default(), 0, 1, 3, 5, 7, 9, 11, 13);
				}
				return _light;
			}
			private static Color[] _light;

			/**
			 * Its array is new, but it holds the same Color objects as Default() and not copies,
			 * so a change to one of those objects shows in both arrays.
			 */
			public static final Color[] Dark() {
				if (_dark == null) {
					// This drops 7 of the 15 Default() entries and keeps the 8 at 0, 1, 3, 5, 7,
					// 9, 11 and 13, exactly those that Light() drops.
					_dark = removeColors(Default(), 2, 4, 6, 8, 10, 12, 14);
				}
				return _dark;
			}
			private static Color[] _dark;
		}

		public static class TV {

			public static class CGA {

				/**
				 * Returns the array cached by Mode4.Palette1.High() itself, so both accessors hand
				 * out one shared instance.
				 */
				public static final Color[] Default() {
					return Mode4.Palette1.High();
				}

				/**
				 * Each of its two nested classes caches a High() and a Low() array of 4 entries in
				 * fields private to that class. The same-named fields in Palette0 and Palette1 are
				 * therefore separate.
				 */
				public static class Mode4 {

					public static class Palette0 {

						public static final Color[] High() {
							if (_high == null) {
								_high = new Color[] {
										new Color(255),
										new Color(1442797055),
										new Color(-11184641),
										new Color(-43521)
								};
							}
							return _high;
						}
						private static Color[] _high;

						public static final Color[] Low() {
							if (_low == null) {
								_low = new Color[] {
										new Color(255),
										new Color(11141375),
										new Color(-1442840321),
										new Color(-1437269761)
								};
							}
							return _low;
						}
						private static Color[] _low;
					}

					public static class Palette1 {

						public static final Color[] High() {
							if (_high == null) {
								_high = new Color[] {
										new Color(255),
										new Color(1442840575),
										new Color(-11141121),
										new Color(-1)
								};
							}
							return _high;
						}
						private static Color[] _high;

						public static final Color[] Low() {
							if (_low == null) {
								_low = new Color[] {
										new Color(255),
										new Color(11184895),
										new Color(-1442796801),
										new Color(-1431655681)
								};
							}
							return _low;
						}
						private static Color[] _low;
					}
				}

				/**
				 * Keeps its own _high and _low fields, apart from those in Mode4, so its arrays
				 * are never the same objects as Mode4's.
				 */
				public static class Mode5 {

					public static final Color[] High() {
						if (_high == null) {
							_high = new Color[] {
									new Color(255),
									new Color(1442840575),
									new Color(-11184641),
									new Color(-1)
							};
						}
						return _high;
					}
					private static Color[] _high;

					public static final Color[] Low() {
						if (_low == null) {
							_low = new Color[] {
									new Color(255),
									new Color(11184895),
									new Color(-1442840321),
									new Color(-1431655681)
							};
						}
						return _low;
					}
					private static Color[] _low;
				}

				/**
				 * Returns the sibling class's Default() array itself, so a change made through
				 * either accessor shows in the other.
				 */
				public static final Color[] Full() {
					return EGA.Default();
				}
			}

			public static class EGA {

				/**
				 * Holds 16 entries. The CGA holder's Full() returns this very array, so changes
				 * here are seen through that accessor as well.
				 */
				public static final Color[] Default() {
					if (_default == null) {
						_default = new Color[] {
								new Color(255),
								new Color(43775),
								new Color(11141375),
								new Color(11184895),
								new Color(-1442840321),
								new Color(-1442796801),
								new Color(-1437269761),
								new Color(-1431655681),
								new Color(1431655935),
								new Color(1431699455),
								new Color(1442797055),
								new Color(1442840575),
								new Color(-11184641),
								new Color(-11141121),
								new Color(-43521),
								new Color(-1)
						};
					}
					return _default;
				}
				private static Color[] _default;

				/**
				 * Holds 64 entries built on their own rather than derived from Default(), so the
				 * two arrays share no Color objects.
				 */
				public static final Color[] Full() {
					if (_full == null) {
						_full = new Color[] {
								new Color(255),
								new Color(43775),
								new Color(11141375),
								new Color(11184895),
								new Color(-1442840321),
								new Color(-1442796801),
								new Color(-1431699201),
								new Color(-1431655681),
								new Color(22015),
								new Color(65535),
								new Color(11163135),
								new Color(11206655),
								new Color(-1442818561),
								new Color(-1442775041),
								new Color(-1431677441),
								new Color(-1431633921),
								new Color(5570815),
								new Color(5614335),
								new Color(16711935),
								new Color(16755455),
								new Color(-1437269761),
								new Color(-1437226241),
								new Color(-1426128641),
								new Color(-1426085121),
								new Color(5592575),
								new Color(5636095),
								new Color(16733695),
								new Color(16777215),
								new Color(-1437248001),
								new Color(-1437204481),
								new Color(-1426106881),
								new Color(-1426063361),
								new Color(1426063615),
								new Color(1426107135),
								new Color(1437204735),
								new Color(1437248255),
								new Color(-16776961),
								new Color(-16733441),
								new Color(-5635841),
								new Color(-5592321),
								new Color(1426085375),
								new Color(1426128895),
								new Color(1437226495),
								new Color(1437270015),
								new Color(-16755201),
								new Color(-16711681),
								new Color(-5614081),
								new Color(-5570561),
								new Color(1431634175),
								new Color(1431677695),
								new Color(1442775295),
								new Color(1442818815),
								new Color(-11206401),
								new Color(-11162881),
								new Color(-65281),
								new Color(-21761),
								new Color(1431655935),
								new Color(1431699455),
								new Color(1442797055),
								new Color(1442840575),
								new Color(-11184641),
								new Color(-11141121),
								new Color(-43521),
								new Color(-1)
						};
					}
					return _full;
				}
				private static Color[] _full;
			}

			public static class SECAM {

				/**
				 * Holds 8 entries, built and cached in _default on the first call.
				 */
				public static final Color[] Default() {
					if (_default == null) {
						_default = new Color[] {
								new Color(255),
								new Color(555876351),
								new Color(-264472065),
								new Color(-11468801),
								new Color(2147418367),
								new Color(0x7FFFFFFF),
								new Color(-49153),
								new Color(-1)
						};
					}
					return _default;
				}
				private static Color[] _default;
			}
		}

		public static class Commodore {

			public static class C64 {

				/**
				 * Holds 16 entries cached in _default.
				 */
				public static final Color[] Default() {
					if (_default == null) {
						_default = new Color[] {
								new Color(255),
								new Color(-1),
								new Color(-2013265665),
								new Color(-1426067713),
								new Color(-867906305),
								new Color(13391359),
								new Color(43775),
								new Color(-286361601),
								new Color(-578267649),
								new Color(1715732735),
								new Color(-8947713),
								new Color(858993663),
								new Color(2004318207),
								new Color(-1426102529),
								new Color(8978431),
								new Color(-1145324545)
						};
					}
					return _default;
				}
				private static Color[] _default;

				/**
				 * Holds 16 entries in its own _alternative field; its Color objects are separate
				 * from those of Default() above.
				 */
				public static final Color[] Alternative() {
					if (_alternative == null) {
						_alternative = new Color[] {
								new Color(255),
								new Color(-1),
								new Color(-1622260481),
								new Color(1790953215),
								new Color(-1604869121),
								new Color(1554734847),
								new Color(1346739199),
								new Color(-908818433),
								new Color(-1587004161),
								new Color(1834226431),
								new Color(-880904705),
								new Color(1650615039),
								new Color(-1987474945),
								new Color(-1696424961),
								new Color(-2004956161),
								new Color(-1381126657)
						};
					}
					return _alternative;
				}
				private static Color[] _alternative;
			}

			public static class Vic20 {

				/**
				 * Holds 16 entries cached in _default.
				 */
				public static final Color[] Default() {
					if (_default == null) {
						_default = new Color[] {
								new Color(255),
								new Color(-1),
								new Color(-1468839169),
								new Color(-374175745),
								new Color(1999447807),
								new Color(-1234672897),
								new Color(-2049647361),
								new Color(-973078529),
								new Color(-1470122753),
								new Color(-375523841),
								new Color(1436437247),
								new Color(-1830844417),
								new Color(1110739967),
								new Color(2121321215),
								new Color(-1110674945),
								new Color(-20225)
						};
					}
					return _default;
				}
				private static Color[] _default;

				/**
				 * Holds 16 entries in _pepto, built on the first call independently of Default().
				 */
				public static final Color[] Pepto() {
					if (_pepto == null) {
						_pepto = new Color[] {
								new Color(255),
								new Color(1246382847),
								new Color(2071690239),
								new Color(-1296911617),
								new Color(-1),
								new Color(-2127349505),
								new Color(-999525889),
								new Color(1429733631),
								new Color(-1907348993),
								new Color(-302943745),
								new Color(-1442865153),
								new Color(1454132735),
								new Color(1976486143),
								new Color(1886252031),
								new Color(774675455),
								new Color(-1908631553)
						};
					}
					return _pepto;
				}
				private static Color[] _pepto;

				/**
				 * Holds only 5 entries, so callers that expect the 16 of its siblings must check
				 * the length.
				 */
				public static final Color[] Logo() {
					if (_logo == null) {
						_logo = new Color[] {
								new Color(167836671),
								new Color(-436184577),
								new Color(-13762305),
								new Color(-5240577),
								new Color(1440350463)
						};
					}
					return _logo;
				}
				private static Color[] _logo;
			}

		}

		public static class Atari {

			/**
			 * Holds 5 entries, built and cached in _default on the first call.
			 */
			public static final Color[] Default() {
				if (_default == null) {
					_default = new Color[] {
							new Color(1682063615),
							new Color(841229567),
							new Color(-253306113),
							new Color(-2112548609),
							new Color(-1314791425)
					};
				}
				return _default;
			}
			private static Color[] _default;

			public static final Color[] CTIA() {
				throw new NotImplementedException();
			}

			public static final Color[] GTIA() {
				throw new NotImplementedException();
			}
		}
	}

	public static class Gfx {

		public static class Rainbow {

			/**
			 * Its 7 entries line up one to one with the 7 counts that Repeated() passes to
			 * repeatColors, through Default(). Changing this length makes Repeated() throw.
			 */
			public static final Color[] roygbiv1() {
				if (_roygbiv1 == null) {
					_roygbiv1 = new Color[] {
						new Color(-16776961),
						new Color(-5963521),
						new Color(-65281),
						new Color(8388863),
						new Color(65535),
						new Color(1258324735),
						new Color(-293409025)
					};
				}

				return _roygbiv1;
			}
			private static Color[] _roygbiv1;

			/**
			 * Holds 7 entries in its own field, so it shares no array with roygbiv1().
			 */
			public static final Color[] roygbiv2() {
				if (_roygbiv2 == null) {
					_roygbiv2 = new Color[] {
						new Color(-16776961),
						new Color(-8453889),
						new Color(-65281),
						new Color(16711935),
						new Color(65535),
						new Color(1258324735),
						new Color(-1811885057)
					};
				}

				return _roygbiv2;
			}
			private static Color[] _roygbiv2;

			/**
			 * Holds 6 entries cached in _forKidsRoygbv.
			 */
			public static final Color[] forKidsRoygbv() {
				if (_forKidsRoygbv == null) {
					_forKidsRoygbv = new Color[] {
						new Color(-167771905),
						new Color(-7601921),
						new Color(-1179393),
						new Color(1307135231),
						new Color(931397631),
						new Color(1209379583)
					};
				}
				return _forKidsRoygbv;
			}
			private static Color[] _forKidsRoygbv;

			/**
			 * Holds 5 entries cached in _roygb.
			 */
			public static final Color[] roygb() {
				if (_roygb == null) {
					_roygb = new Color[] {
						new Color(-15073025),
						new Color(-7536385),
						new Color(-469827329),
						new Color(16712959),
						new Color(5373951)
					};
				}
				return _roygb;
			}
			private static Color[] _roygb;

			/**
			 * Hands out roygbiv1()'s cached array itself, and Repeated() depends on this choice
			 * for its length.
			 */
			public static final Color[] Default() {
				return roygbiv1();
			}

			/**
			 * The counts sum to 3+1+2+2+2+1+2 = 13, so the result has 13 slots: entry 0 three
			 * times, entry 1 once, entries 2, 3 and 4 twice each, entry 5 once and entry 6 twice.
			 * The counts array must keep the same length as Default()'s result, or repeatColors
			 * throws.
			 */
			public static final Color[] Repeated() {
				if (_repeated == null) {
					_repeated = repeatColors(Default(), new int[] {3,1,2,2,2,1,2});
				}
				return _repeated;
			}
			private static Color[] _repeated;

			/**
			 * Holds 30 entries, built directly rather than derived from the other rainbow
			 * accessors.
			 */
			public static final Color[] Alternative() {
				if (_alternative == null) {
					_alternative = new Color[] {
							new Color(-1123872257),
							new Color(-100265217),
							new Color(-213814273),
							new Color(-546069249),
							new Color(-494230785),
							new Color(-275402753),
							new Color(-87504385),
							new Color(-95793921),
							new Color(-177335553),
							new Color(-427876097),
							new Color(-58042625),
							new Color(-38766337),
							new Color(-138997761),
							new Color(-254843649),
							new Color(-270498305),
							new Color(-253912577),
							new Color(1355335423),
							new Color(-1815376129),
							new Color(-1646761217),
							new Color(-1226594049),
							new Color(106209023),
							new Color(916640255),
							new Color(-2084576001),
							new Color(-1814570241),
							new Color(2129389823),
							new Color(-671945729),
							new Color(-1134169345),
							new Color(-780282369),
							new Color(-846287361),
							new Color(-1045446657)
					};
				}
				return _alternative;
			}
			private static Color[] _alternative;
		}
	}
}
