/*
 * Checks that find and get search the whole tree and ignore name case, that get gives an empty
 * string when nothing matches, and that set changes a found node in place or else appends a new
 * child to the root.
 */
package com.dm.jmmh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ElementTest {
	@Test
	public void findGetAndSetOnATree() {
		Element root = new Element("book");
		Element chapter = new Element("chapter");
		Element page = new Element("Page", "1");
		chapter.getChildren().add(page);
		root.getChildren().add(chapter);

		assertSame(page, root.find("page"));
		assertEquals("1", root.get("PAGE"));
		assertNull(root.find("cover"));
		assertEquals("", root.get("cover"));

		root.set("page", "2");
		assertEquals("2", page.getText());
		assertEquals(1, root.getChildren().size());
		root.set("cover", "red");
		assertEquals(2, root.getChildren().size());
		assertEquals("red", root.get("cover"));
	}
}
