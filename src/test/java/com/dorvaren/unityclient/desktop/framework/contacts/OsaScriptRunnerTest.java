package com.dorvaren.unityclient.desktop.framework.contacts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.dorvaren.unityclient.desktop.framework.contacts.retrieval.AppleScriptRunner;

/**
 * The Outlook contacts script prints one value a line; both runners that read it keep a value
 * holding a comma as one entry, so each property list stays in contact order.
 */
class OsaScriptRunnerTest {

	private static final String[] OUTPUT = { "printf", "Acme, Inc.\\nmissing value\\nBob\\n" };

	@Test
	void aValueHoldingACommaStaysOneEntry() throws Exception {
		List<String> expected = List.of("Acme, Inc.", "", "Bob");
		assertEquals(expected, new OsaScriptRunner().runCommandLines(OUTPUT));
		assertEquals(expected, new AppleScriptRunner().runCommandForList(OUTPUT));
	}
}
