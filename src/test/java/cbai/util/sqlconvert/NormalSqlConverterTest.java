/*
 * Tests for the conversion of SQL written with logical table and field names into physical names.
 * Each test builds two tables with the local helper, USERS to T_USER and ORDERS to T_ORDER, each
 * with logical-to-physical field pairs. The tests then check `convert` on text and on a list of
 * lines, `convertAdvanced` for the aliases, tables and replacements it reports, and the
 * single-name lookups. JUnit 4 makes a new instance for each test, so the shared `converter` field
 * is rebuilt each time. `loadsDefinitions` and `usesAliasesFromPrepareLines` build their own
 * converters.
 */
package cbai.util.sqlconvert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cbai.util.db.define.FieldBean;
import cbai.util.db.define.TableBean;
import cbai.util.sqlconvert.SqlConverterAbstract.FindedTableItem;
import cbai.util.sqlconvert.bean.ConvertResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class NormalSqlConverterTest {

	/**
	 * USER_ID is a logical field of ORDERS and also the physical name of USERS.ID, so the expected
	 * text checks that the alias decides the table: O.USER_ID becomes ORDER_USER_ID while U.ID
	 * becomes USER_ID.
	 */
	private static final String JOIN_SQL = "SELECT U.NAME, O.AMOUNT FROM USERS U"
			+ "\nINNER JOIN ORDERS O ON O.USER_ID = U.ID WHERE O.AMOUNT > 10";
	private static final String JOIN_SQL_CONVERTED = "SELECT U.USER_NM, O.ORDER_AMT FROM T_USER U"
			+ "\nINNER JOIN T_ORDER O ON O.ORDER_USER_ID = U.USER_ID WHERE O.ORDER_AMT > 10";

	/**
	 * Names are read in pairs, logical then physical; an odd count makes names[i + 1] throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static TableBean table(String tableFullName, String tableName, String... names) {
		TableBean tableBean = new TableBean();
		tableBean.setTableFullName(tableFullName);
		tableBean.setTableName(tableName);
		for (int i = 0; i < names.length; i += 2) {
			FieldBean fieldBean = new FieldBean();
			fieldBean.setFieldFullName(names[i]);
			fieldBean.setFieldName(names[i + 1]);
			tableBean.getFieldList().add(fieldBean);
		}
		return tableBean;
	}

	private final NormalSqlConverter converter = new NormalSqlConverter(Arrays.asList(
			table("USERS", "T_USER", "ID", "USER_ID", "NAME", "USER_NM"),
			table("ORDERS", "T_ORDER", "ID", "ORDER_ID", "USER_ID", "ORDER_USER_ID",
					"AMOUNT", "ORDER_AMT")));

	/**
	 * Alias-to-logical-table map, the shape that `convertAdvanced` reports and the lookups accept.
	 */
	private static Map<String, String> aliases(String aliase, String tableFullName) {
		Map<String, String> aliaseMap = new HashMap<String, String>();
		aliaseMap.put(aliase, tableFullName);
		return aliaseMap;
	}

	@Test
	public void convertsSqlText() {
		assertEquals(JOIN_SQL_CONVERTED, converter.convert(JOIN_SQL));
		// The line-list form must give the same text as the newline-joined string, so the lines
		// come back joined by "\n".
		assertEquals(JOIN_SQL_CONVERTED, converter.convert(Arrays.asList(JOIN_SQL.split("\n"))));
		assertEquals("SELECT T_USER.USER_NM FROM T_USER", converter.convert("SELECT USERS.NAME FROM USERS"));
		assertEquals("SELECT USER_NM FROM T_USER", converter.convert("SELECT NAME FROM USERS"));
		// VALID_FROM contains the keyword FROM inside one word, and the whole word must be left as
		// written.
		assertEquals("SELECT VALID_FROM FROM T_USER", converter.convert("SELECT VALID_FROM FROM USERS"));
	}

	@Test
	public void reportsConversionDetails() {
		ConvertResult result = converter.convertAdvanced("SELECT U.NAME FROM USERS U");
		assertEquals("SELECT U.USER_NM FROM T_USER U", result.getResult());
		assertEquals(aliases("U", "USERS"), result.getAliaseMap());
		assertEquals(1, result.getTableNameList().size());
		assertArrayEquals(new String[] { "USERS", "U" }, result.getTableNameList().get(0));
		assertEquals(1, result.getConvertedItemList().size());
		// Each converted item pairs the written text with its replacement, formed as alias, then
		// `COMMA`, then the physical field.
		assertArrayEquals(new String[] { "U.NAME", "U" + SqlConverterAbstract.COMMA + "USER_NM" },
				result.getConvertedItemList().get(0));
	}

	@Test
	public void looksUpPhysicalNames() {
		Map<String, String> aliaseMap = aliases("U", "USERS");
		assertEquals("T_USER", converter.getTableNameFromFullName("USERS", null));
		assertEquals("T_USER", converter.getTableNameFromFullName("U", aliaseMap));
		// An unknown table gives an empty string, not null.
		assertEquals("", converter.getTableNameFromFullName("NOPE", aliaseMap));
		assertEquals("U" + SqlConverterAbstract.COMMA + "USER_NM",
				converter.getFieldNameFromFullName("U", "NAME", aliaseMap));
		FindedTableItem item = converter.findTableItem("U", aliaseMap);
		assertTrue(item.isFind() && item.isAliase());
		assertEquals("T_USER", item.getTableBean().getTableName());
		assertFalse(converter.findTableItem("USERS", aliaseMap).isAliase());
		assertFalse(converter.findTableItem("NOPE", aliaseMap).isFind());
		// An empty table name with no alias map must throw, not return an empty result.
		assertThrows(RuntimeException.class, () -> converter.getFieldNameFromFullName("", "NAME", null));
	}

	@Test
	public void looksUpFieldDefinition() {
		assertEquals("USER_NM", converter.getFieldFromDBName("USERS", "NAME").getFieldName());
		assertNull(converter.getFieldFromDBName("NOPE", "NAME"));
		assertNull(converter.getFieldFromDBName("USERS", "NOPE"));
	}

	@Test
	public void loadsDefinitions() {
		assertThrows(RuntimeException.class, () -> new NormalSqlConverter(null));
		// The null entry is skipped, and the later USERS replaces the earlier one, which leaves
		// one map entry resolving to T_USER2.
		NormalSqlConverter replaced = new NormalSqlConverter(Arrays.asList(
				table("USERS", "T_USER"), null, table("USERS", "T_USER2")));
		assertEquals(1, replaced.getTableMap().size());
		assertEquals("T_USER2", replaced.getTableNameFromFullName("USERS", null));
	}

	@Test
	public void keywordAfterFromTableIsNoAlias() {
		// LEFT, ON, UNION and WHERE follow the table names here, and the empty alias map shows
		// that none of them is taken as an alias.
		ConvertResult result = converter.convertAdvanced("SELECT USERS.NAME FROM USERS"
				+ " LEFT JOIN ORDERS ON ORDERS.USER_ID = USERS.ID"
				+ "\nUNION SELECT USERS.NAME FROM USERS WHERE USERS.NAME = 'A'");
		assertEquals("SELECT T_USER.USER_NM FROM T_USER LEFT JOIN T_ORDER ON T_ORDER.ORDER_USER_ID"
				+ " = T_USER.USER_ID\nUNION SELECT T_USER.USER_NM FROM T_USER WHERE T_USER.USER_NM = 'A'",
				result.getResult());
		assertTrue(result.getAliaseMap().isEmpty());
	}

	@Test
	public void convertsPairsBesideSeparatorsAndBrackets() {
		// There are no spaces around the parentheses, the comma, =, > or <, so names must still be
		// found next to these characters.
		assertEquals("SELECT SUM(O.ORDER_AMT),U.USER_NM FROM T_USER U INNER JOIN T_ORDER O"
				+ " ON O.ORDER_USER_ID=U.USER_ID WHERE O.ORDER_AMT>10 AND O.ORDER_AMT<20",
				converter.convert("SELECT SUM(O.AMOUNT),U.NAME FROM USERS U INNER JOIN ORDERS O"
						+ " ON O.USER_ID=U.ID WHERE O.AMOUNT>10 AND O.AMOUNT<20"));
	}

	@Test
	public void leavesCommentsAsWritten() {
		assertEquals("SELECT U.USER_NM /* U.NAME */\nFROM T_USER U -- USERS.NAME",
				converter.convert("SELECT U.NAME /* U.NAME */\nFROM USERS U -- USERS.NAME"));
	}

	@Test
	public void leavesUnknownNamesAsWritten() {
		// Unknown alias X and unknown field NOPE stay as written, while the known USERS prefix
		// before NOPE is still converted.
		assertEquals("SELECT X.NAME, T_USER.NOPE FROM T_USER"
				+ " INNER JOIN T_ORDER ON T_ORDER.ORDER_USER_ID = T_USER.USER_ID",
				converter.convert("SELECT X.NAME, USERS.NOPE FROM USERS"
						+ " INNER JOIN ORDERS ON ORDERS.USER_ID = USERS.ID"));
	}

	@Test
	public void emptySqlGivesEmptyText() {
		assertEquals("", converter.convert((String) null));
		assertEquals("", converter.convert(""));
		assertEquals("", converter.convertAdvanced((String) null).getResult());
	}

	@Test
	public void oneTableReplacesLongestBareFieldOutsideComments() {
		// With only ORDERS in the FROM clause, bare USER_ID becomes ORDER_USER_ID, while ID stays
		// as written and the copy after -- is untouched.
		assertEquals("SELECT ID, ORDER_USER_ID FROM T_ORDER -- USER_ID",
				converter.convert("SELECT ID, USER_ID FROM ORDERS -- USER_ID"));
		assertEquals("SELECT U.USER_NM FROM T_USER U WHERE U.USER_ID = 1",
				converter.convert("SELECT U.NAME FROM USERS U WHERE U.ID = 1"));
	}

	@Test
	public void usesAliasesFromPrepareLines() {
		// The override returns a fixed alias map, so X resolves to USERS even though the SQL has
		// no FROM clause.
		SqlConverterAbstract prepared = new SqlConverterAbstract(Collections.singletonList(
				table("USERS", "T_USER", "NAME", "USER_NM"))) {
			@Override
			public Map<String, String> prepareLines(List<String> lines) {
				return aliases("X", "USERS");
			}
		};
		assertEquals("SELECT X.USER_NM", prepared.convert("SELECT X.NAME"));
	}
}
