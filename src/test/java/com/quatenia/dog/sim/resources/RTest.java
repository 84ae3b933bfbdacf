/*
 * Checks the R constants by reflection: each styleable index must pick its own attr id, and every
 * other id must be unique and app-packaged, with one type byte per nested class.
 */
package com.quatenia.dog.sim.resources;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
	@Test
	public void styleableIndexesPickTheirAttrIds() {
		int[] attrs = R.styleable.LoadingImageView;
		assertEquals(R.attr.imageAspectRatioAdjust, attrs[R.styleable.LoadingImageView_imageAspectRatioAdjust]);
		assertEquals(R.attr.imageAspectRatio, attrs[R.styleable.LoadingImageView_imageAspectRatio]);
		assertEquals(R.attr.circleCrop, attrs[R.styleable.LoadingImageView_circleCrop]);
	}

	@Test
	public void idsHaveAppPackageOneTypeByteAClassAndNoRepeats() throws Exception {
		Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
		for (Class<?> c : R.class.getClasses()) {
			// Skipped because getInt would fail on its int array fields.
			if (c == R.styleable.class) continue;
			Set<Integer> own = new HashSet<>();
			for (Field f : c.getFields()) {
				int id = f.getInt(null);
				assertEquals(f.getName(), 0x7f, id >>> 24);
				// The type byte is bits 16 to 23, so 0x7f020001 gives 0x02.
				own.add(id >> 16 & 0xff);
				assertTrue(f.getName(), ids.add(id));
			}
			assertEquals(c.getName(), 1, own.size());
			// This fails if an earlier class already used the same type byte.
			assertTrue(c.getName(), types.addAll(own));
		}
		assertEquals(4, types.size());
	}
}
