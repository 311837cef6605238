/*
 * Rewrites SQL that uses logical table and field names into physical names, looking tables up in
 * tableMap by logical name. convertAdvanced copies the lines, takes an alias map from the
 * subclass's prepareLines, and rewrites FROM and JOIN over the whole SQL to collect aliases and
 * tables. It then masks dots inside comments and passes each line to replaceLine. Converted pairs
 * are joined by the <COMMA> marker rather than '.', which hides them from later table.field
 * patterns, and every marker becomes '.' at the end.
 */
package cbai.util.sqlconvert;

import cbai.util.db.define.FieldBean;
import cbai.util.db.define.TableBean;
import cbai.util.sqlconvert.bean.ConvertResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class SqlConverterAbstract {

	/**
	 * 正则匹配注释部分
	 */
	private static final Pattern PATTERN_COMMENT = Pattern
			.compile("(/\\*).+?(\\*/)|(--).+");
	/**
	 * 正则匹配表名和字段名组合的部分<br/>
	 * 限制表名/字段名中不能包含'.',','',''>','<','('
	 */
	private static final Pattern[] PATTERN_LIST = new Pattern[] {
			Pattern.compile("[\\S&&[^.]]+\\.[\\S&&[^.]]+"),
			Pattern.compile("[\\S&&[^.,=><]]+\\.[\\S&&[^.,=<>]]+"),
			Pattern.compile("[\\S&&[^(.,=><]]+\\.[\\S&&[^).,=<>]]+") };
	/**
	 * 替换'.'的标识符
	 */
	public static final String COMMA = "<COMMA>";

	/**
	 * 存储表信息的map
	 */
	private Map<String, TableBean> tableMap = new LinkedHashMap<String, TableBean>();

	/**
	 * 构造方法，需要从外界传入表信息的表，用于转换表和字段的物理名及逻辑名
	 * @param tableList 表信息
	 */
	public SqlConverterAbstract(List<TableBean> tableList) {
		// A null list is rejected, while null entries in it are skipped.
		if (tableList == null) {
			throw new RuntimeException("Error:tableList is null");
		}
		for (TableBean tableBean : tableList) {
			if (tableBean != null) {
				// A later table with the same full name replaces the earlier one.
				tableMap.put(tableBean.getTableFullName(), tableBean);
			}
		}
	}

	/**
	 * 获取表物理名
	 * @param tableFullName 表的逻辑名
	 * @return 表的物理名，可能存在返回""的情况，这种情况被认为表查询不在表信息集合中
	 */
	public String getTableNameFromFullName(String tableFullName,Map<String, String> aliaseMap) {
		// An unresolved name gives "", which replaceFrom and replaceJoin read as keep the name as
		// written.
		FindedTableItem tableItem = findTableItem(tableFullName, aliaseMap);
		if (tableItem.isFind()) {
			return tableItem.getTableBean().getTableName();
		} else {
			return "";
		}
	}

	/**
	 * 获取字段物理名，返回的字段物理名可能存在无效的情况，所以需要结合返回结果中是否包含'<COMMA>'来判断是否有效。
	 * @param tableFullName 表的逻辑名
	 * @param fieldFullName 字段的逻辑名
	 * @param aliaseMap 别名对应逻辑名的map
	 * @return 字段的物理名，可能存在返回"table.column"的情况，这种情况被认为字段查询不在字段信息集合中
	 */
	public String getFieldNameFromFullName(String tableFullName,
			String fieldFullName, Map<String, String> aliaseMap) {
		return getFieldNameFromFullName(tableFullName, fieldFullName, false,
				aliaseMap);
	}

	/**
	 * 例：TESTTABLE as TT TT.HOGE.
	 * @param searchTableName 可能为别名
	 * @return FindedTableItem 是否是别名，是否查询到信息，信息是什么，
	 */
	public FindedTableItem findTableItem(String searchTableName,
			Map<String, String> aliaseMap) {
		// A logical name wins over the alias map, and an alias counts only when it maps to a name
		// in tableMap. Example: with aliaseMap {TT=TESTTABLE}, TT gives find=true, aliase=true,
		// aliaseName TT.
		FindedTableItem tableItem = new FindedTableItem();
		TableBean tb = tableMap.get(searchTableName);
		if (tb != null) {
			tableItem.setFind(true);
			tableItem.setAliase(false);
			tableItem.setTableBean(tb);
		} else if (aliaseMap != null && aliaseMap.containsKey(searchTableName)) {
			tb = tableMap.get(aliaseMap.get(searchTableName));
			if (tb != null) {
				tableItem.setFind(true);
				tableItem.setAliase(true);
				tableItem.setAliaseName(searchTableName);
				tableItem.setTableBean(tb);
			}
		}
		return tableItem;
	}

	/**
	 * 获取字段物理名
	 * @param tableFullName 表的逻辑名
	 * @param fieldFullName 字段的逻辑名
	 * @param matchAllFlag 字段未找到时，true返回原始的"表名.字段名"，否则返回"表物理名.字段名"
	 * @param aliaseMap 别名和逻辑名的map
	 * @return 字段的物理名，可能存在返回"table.column"的情况，这种情况被认为字段查询不在字段信息集合中
	 */
	public String getFieldNameFromFullName(String tableFullName,
			String fieldFullName, boolean matchAllFlag,
			Map<String, String> aliaseMap) {
		if (tableFullName == null || "".equals(tableFullName)) {
			throw new RuntimeException("tableFullName can't be null!");
		}
		if (fieldFullName == null || "".equals(fieldFullName)) {
			throw new RuntimeException("fieldFullName can't be null!");
		}
		String tablePhysicalName = tableFullName;
		String fieldPhysicalName = fieldFullName;
		// '.'是否需要替换成'<COMMA>'
		String comma = ".";
		FindedTableItem tableItem = findTableItem(tableFullName, aliaseMap);
		if (tableItem.isFind()) {
			TableBean tb = tableItem.getTableBean();
			// An alias stays in the SQL, since FROM and JOIN keep it beside the physical table; a
			// logical name becomes the physical table name.
			if (tableItem.isAliase()) {
				tablePhysicalName = tableFullName;
			} else {
				if (tableItem.isHasAliase()) {
					tablePhysicalName = tableItem.getAliaseName();
				} else {
					tablePhysicalName = tb.getTableName();
				}
			}
			// Only a known field switches to <COMMA>. Example: TESTTABLE.HOGE with physical names
			// T_TEST and C_HOGE gives T_TEST<COMMA>C_HOGE, which later patterns skip because they
			// need a literal '.'.
			if (tb.getFieldMap() != null
					&& tb.getFieldMap().get(fieldFullName) != null) {
				fieldPhysicalName = tb.getFieldMap().get(fieldFullName)
						.getFieldName();
				comma = COMMA;
			} else {
				// With a known table but unknown field, true returns the input, while false still
				// converts the table: TESTTABLE.XYZ becomes T_TEST.XYZ.
				if (matchAllFlag) {
					// 字段未找到且匹配全字段的标识是true时，返回原始内容
					return tableFullName + "." + fieldFullName;
				}
			}
		}
		return tablePhysicalName + comma + fieldPhysicalName;
	}

	/**
	 * 根据数据库字段名获取对应的Field对象
	 * @param tableFullName 表的逻辑名
	 * @param fieldFullName 字段的逻辑名
	 * @return
	 */
	public FieldBean getFieldFromDBName(String tableFullName,
			String fieldFullName) {
		// No alias resolution here; null comes back for an empty name, an unknown table, a missing
		// field map or an unknown field.
		if (tableFullName == null || "".equals(tableFullName)) {
			return null;
		}
		TableBean tableBean = getTableMap().get(tableFullName);
		if (tableBean == null || tableBean.getFieldMap() == null) {
			return null;
		}
		return tableBean.getFieldMap().get(fieldFullName);
	}

	/**
	 * SQL预处理
	 * @param lines 需要被预处理的sql行集合
	 * @return 别名和逻辑名的map
	 */
	public abstract Map<String, String> prepareLines(List<String> lines);

	/**
	 * 转换SQL
	 * @param lines
	 * @return
	 */
	public ConvertResult convertAdvanced(List<String> lines) {
		ConvertResult convertResult = new ConvertResult();
		try {
			// A copy, because replaceFromAndJoins clears and refills the list, which would fail on
			// a fixed-size list from Arrays.asList.
			List<String> tempLines = new ArrayList<String>(lines);
			// 预处理
			Map<String, String> aliaseMap = prepareLines(tempLines);
			// NormalSqlConverter returns null here; an empty map stands in so FROM and JOIN
			// parsing can store aliases.
			if (aliaseMap == null) {
				aliaseMap = new HashMap<String, String>();
			}
			List<String[]> tableNameList = new ArrayList<String[]>();
			List<String[]> convertedItemList = new ArrayList<String[]>();
			// Runs before any line is processed, so aliases and the table list are complete when
			// replaceLine resolves pairs and checks for a single table.
			replaceFromAndJoins(tempLines, aliaseMap, tableNameList);
			StringBuilder buf = new StringBuilder();
			for (String line : tempLines) {
				String curLine = line;
				// PATTERN_COMMENT sees one line only: a block comment must open and close on it,
				// and '--' runs to the line end.
				if ((curLine.contains("/*") && curLine.contains("*/"))
						|| curLine.contains("--")) {
					Matcher matcherComment = PATTERN_COMMENT.matcher(curLine);
					StringBuffer sb = new StringBuffer();
					while (matcherComment.find()) {
						String comment = matcherComment.group().trim();
						// Dots in comments, ASCII or full-width, become <COMMA> so no comment text
						// is read as table.field; all come out as ASCII '.' at the end.
						if (comment.contains(".")) {
							comment = comment.replace(".", COMMA);
						}
						if (comment.contains("．")) {
							comment = comment.replace("．", COMMA);
						}
						// '\' and '$' are escaped because appendReplacement reads them as an
						// escape and a group reference.
						if (comment.contains("\\")) {
							comment = comment.replace("\\", "\\\\");
						}
						if (comment.contains("$")) {
							comment = comment.replace("$", "\\$");
						}
						matcherComment.appendReplacement(sb, comment);
					}
					matcherComment.appendTail(sb);
					curLine = sb.toString();
				}
				buf.append(replaceLine(curLine, aliaseMap, tableNameList,
						convertedItemList)).append("\n");
			}
			// Turns every <COMMA>, from pairs and comments alike, back into '.', then drops the
			// newline after the last line.
			String result = buf.toString().replace(COMMA, ".")
					.replaceAll("\n$", "");
			convertResult.setResult(result);
			convertResult.setAliaseMap(aliaseMap);
			convertResult.setTableNameList(tableNameList);
			convertResult.setConvertedItemList(convertedItemList);
			return convertResult;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 转换SQL
	 * @param inputSql 需要被转换的sql
	 * @return
	 */
	public ConvertResult convertAdvanced(String inputSql) {
		// Null or empty input gives an empty ConvertResult, not an exception.
		if (inputSql == null || "".equals(inputSql)) {
			return new ConvertResult();
		}
		// String.split drops trailing empty strings, so blank lines at the end are lost.
		String[] lines = inputSql.replaceAll("\r\n", "\n").split("\n");
		return convertAdvanced(Arrays.asList(lines));
	}

	/**
	 * 转换SQL
	 * @param lines 需要被转换的sql
	 * @return
	 */
	public String convert(List<String> lines) {
		return convertAdvanced(lines).getResult();
	}

	/**
	 * 转换sql
	 * @param inputSql 需要被转换的sql
	 * @return 转换后的sql
	 */
	public String convert(String inputSql) {
		if (inputSql == null || "".equals(inputSql)) {
			return "";
		}
		String[] lines = inputSql.replaceAll("\r\n", "\n").split("\n");
		return convert(Arrays.asList(lines));
	}

	/**
	 * 逐行解析
	 * @param line
	 * @param aliaseMap
	 * @param tableNameList 每个表（表：String[2]={表全名，别名}）
	 * @param convertedItemList 每个字段（字段：String[2]={字段逻辑名，字段物理名}）
	 * @return
	 */
	protected String replaceLine(String line, Map<String, String> aliaseMap,
			List<String[]> tableNameList, List<String[]> convertedItemList) {
		// Full-width dot, space, '<', '>' and '=' are made ASCII first, since \S counts the
		// full-width space as a name character and the patterns exclude only ASCII delimiters.
		String replacedLine = line.replaceAll("\t", " ");
		replacedLine = replacedLine.replaceAll("．", ".");
		replacedLine = replacedLine.replaceAll("　", " ");
		replacedLine = replacedLine.replaceAll("＜", "<");
		replacedLine = replacedLine.replaceAll("＞", ">");
		replacedLine = replacedLine.replaceAll("＝", "=");
		// Each pattern ends names at more characters: the first at whitespace and '.', the second
		// also at ',', '=', '<' and '>', the third also at '(' before and ')' after. In a.x=b.y
		// the first grabs a.x=b, which stays as is, and the second finds a.x and b.y.
		for (Pattern pattern : PATTERN_LIST) {
			// 表名和字段名组合
			Matcher matcher = pattern.matcher(replacedLine);
			// 匹配表和字段
			StringBuffer sb = new StringBuffer();
			while (matcher.find()) {
				String item = matcher.group().trim();
				// Neither side may hold '.', so the split gives exactly two parts.
				String[] temp = item.split("\\.");
				String fullName = getFieldNameFromFullName(temp[0], temp[1],
						true, aliaseMap);
				if (fullName.contains("\\")) {
					fullName = fullName.replace("\\", "\\\\");
				}
				if (fullName.contains("$")) {
					fullName = fullName.replace("$", "\\$");
				}
				convertedItemList.add(new String[] { item, fullName });
				matcher.appendReplacement(sb, fullName);
			}
			matcher.appendTail(sb);
			replacedLine = sb.toString();
		}
		// This round, with matchAllFlag false, converts the table part of pairs whose field stayed
		// unknown. Running it first would turn TESTTABLE.HOGE=1 into T_TEST.HOGE=1, whose table
		// part the second pattern could then no longer resolve.
		for (Pattern pattern : PATTERN_LIST) {
			// 表名和字段名组合
			Matcher matcher = pattern.matcher(replacedLine);
			// 匹配表和字段
			StringBuffer sb = new StringBuffer();
			while (matcher.find()) {
				String item = matcher.group().trim();
				String[] temp = item.split("\\.");
				String fullName = getFieldNameFromFullName(temp[0], temp[1],
						false, aliaseMap);
				if (fullName.contains("\\")) {
					fullName = fullName.replace("\\", "\\\\");
				}
				if (fullName.contains("$")) {
					fullName = fullName.replace("$", "\\$");
				}
				convertedItemList.add(new String[] { item, fullName });
				matcher.appendReplacement(sb, fullName);
			}
			matcher.appendTail(sb);
			replacedLine = sb.toString();
		}
		// With exactly one table recorded for the whole SQL, field logical names written without a
		// table prefix are replaced too, looking that table's name up in tableMap directly.
		if (tableNameList.size() == 1) {
			// 只有一张表的时候，如果没替换掉字段逻辑名，则再替换一次字段逻辑名
			TableBean tb = tableMap.get(tableNameList.get(0)[0]);
			if (tb != null) {
				String sqlLine = replacedLine;
				String comment = "";
				if (replacedLine.contains("/*") || replacedLine.contains("--")) {
					if (replacedLine.indexOf("/*") != -1) {
						sqlLine = replacedLine.substring(0, replacedLine
								.indexOf("/*"));
						comment = replacedLine.substring(replacedLine
								.indexOf("/*"));
					} else if (replacedLine.indexOf("--") != -1) {
						sqlLine = replacedLine.substring(0, replacedLine
								.indexOf("--"));
						comment = replacedLine.substring(replacedLine
								.indexOf("--"));
					}
				}
				List<FieldBean> orderFieldList = new ArrayList<FieldBean>();
				// A field name counts only as a whole word, so it is not found inside a longer name
				// or inside a physical name that the passes above have already put in.
				for (FieldBean fb : tb.getFieldList()) {
					if (wholeWord(fb.getFieldFullName()).matcher(sqlLine).find()) {
						orderFieldList.add(fb);
					}
				}
				if (orderFieldList.size() > 0) {
					if (orderFieldList.size() > 1) {
						// 找到多个字段时，按照字段逻辑名长度降序排列
						Collections.sort(orderFieldList,
								new Comparator<FieldBean>() {
									// Sorting by descending length chooses the longest name
									// found. Equal lengths keep getFieldList order because the
									// sort is stable.
									@Override
									public int compare(FieldBean o1,
											FieldBean o2) {
										int len1 = o1.getFieldFullName()
												.length();
										int len2 = o2.getFieldFullName()
												.length();
										if (len1 == len2) {
											return 0;
										} else if (len1 > len2) {
											return -1;
										} else {
											return 1;
										}
									}
								});
					}
					// 取出第一个字段并修改替换了的字段逻辑名以及替换的值
					FieldBean replaceFb = orderFieldList.get(0);
					// Only the longest name found is replaced: a line with NAME and FULLNAME as
					// separate words gets FULLNAME replaced and NAME left.
					convertedItemList.add(new String[] {
							tb.getTableFullName() + "."
									+ replaceFb.getFieldFullName(),
							tb.getTableName() + "." + replaceFb.getFieldName() });
					// Replaces every whole-word occurrence of that one name in the SQL part.
					sqlLine = wholeWord(replaceFb.getFieldFullName()).matcher(sqlLine)
							.replaceAll(Matcher.quoteReplacement(replaceFb.getFieldName()));
					replacedLine = sqlLine + comment;
				}
			}
		}
		return replacedLine;
	}

	/**
	 * Matches the name where no letter, digit, '_' or '$' stands right before or after it.
	 */
	private static Pattern wholeWord(String name) {
		// (?U) makes \w Unicode-aware and Pattern.quote keeps regex characters in the name
		// literal. Example: ID matches in ID = 1 but not in USER_ID or ID2.
		return Pattern.compile("(?U)(?<![\\w$])" + Pattern.quote(name) + "(?![\\w$])");
	}

	/**
	 * 解析from和join字句
	 * @param tempLines
	 * @param aliaseMap
	 * @param tableNameList
	 */
	private void replaceFromAndJoins(List<String> tempLines,
			Map<String, String> aliaseMap, List<String[]> tableNameList) {
		// 将所有行拼接为一条SQL
		StringBuilder sb = new StringBuilder();
		// Joined with '\n' so FROM and JOIN clauses spread over lines match, since \s+ crosses
		// newlines.
		for (String line : tempLines) {
			sb.append(line).append("\n");
		}
		String sql = sb.toString().trim();
		sql = replaceFrom(sql, aliaseMap, tableNameList);
		sql = replaceJoin(sql, aliaseMap, tableNameList);
		// 替换掉原始内容
		tempLines.clear();
		// The line count can shrink: trimming drops outer blank lines, and an alias rewrite joins
		// a table and alias written on separate lines.
		tempLines.addAll(Arrays.asList(sql.split("\n")));
		sb.setLength(0);
	}

	/**
	 * The aliase group is the word after the table. It is taken as an alias unless it is a join
	 * keyword or WHERE. Group 3 includes the preceding whitespace and is optional, so a table that
	 * ends the SQL matches with the aliase group null.
	 */
	private static final Pattern FROM_PATTERN = Pattern.compile(
			"(\\bFROM\\s+)(?<table>\\S+)(\\s+(?<aliase>\\S+)){0,1}",
			Pattern.CASE_INSENSITIVE);

	/**
	 * 解析SQL中的from字句
	 * @param sql 可以包含专有符号的SQL
	 * @param aliaseMap 存储别名逻辑名的map
	 * @param tableNameList 存储解析出的表名及别名的集合
	 * @return 解析后的SQL
	 */
	private String replaceFrom(String sql, Map<String, String> aliaseMap,
			List<String[]> tableNameList) {
		Matcher m = FROM_PATTERN.matcher(sql);
		StringBuffer newSql = new StringBuffer(sql.length());
		while (m.find()) {
			String tableFullName = m.group("table");
			// A null alias map limits resolution to logical names; anything else is written back
			// as it stands.
			String tableName = getTableNameFromFullName(tableFullName, null);
			if (tableName == null || "".equals(tableName)) {
				tableName = tableFullName;
			}
			String tableAliase = m.group("aliase");
			// $1 keeps FROM and its spacing, and quoteReplacement keeps '$' or '\' in the name
			// literal.
			if (tableAliase == null) {
				tableAliase = "";
				// 没有别名的情况，只替换表名
				m.appendReplacement(newSql, "$1" + Matcher.quoteReplacement(tableName));
			} else {
				// A join keyword or WHERE is not an alias; $3 writes it back with its whitespace,
				// so FROM TESTTABLE WHERE becomes FROM T_TEST WHERE.
				if (tableAliase.equalsIgnoreCase("INNER")
						|| tableAliase.equalsIgnoreCase("LEFT")
						|| tableAliase.equalsIgnoreCase("RIGHT")
						|| tableAliase.equalsIgnoreCase("FULL")
						|| tableAliase.equalsIgnoreCase("JOIN")
						|| tableAliase.equalsIgnoreCase("OUTER")
						|| tableAliase.equalsIgnoreCase("NATURAL")
						|| tableAliase.equalsIgnoreCase("CROSS")
						|| tableAliase.equalsIgnoreCase("SELF")
						|| tableAliase.equalsIgnoreCase("WHERE")) {
					// 如果第一个单词是其它而非别名的情况
					m.appendReplacement(newSql, "$1" + Matcher.quoteReplacement(tableName) + "$3");
					tableAliase = "";
				} else {
					// Maps the alias to the name as written, since findTableItem resolves aliases
					// through tableMap's logical names: FROM TESTTABLE TT gives TT=TESTTABLE.
					aliaseMap.put(tableAliase, tableFullName);
					m.appendReplacement(newSql, "$1" + Matcher.quoteReplacement(tableName) + " "
							+ Matcher.quoteReplacement(tableAliase));
				}
			}
			// Each match is recorded, known or not; FROM entries precede JOIN entries because
			// replaceJoin runs later.
			tableNameList.add(new String[] { tableFullName, tableAliase });
		}
		m.appendTail(newSql);
		return newSql.toString();
	}

	/**
	 * Needs ON after the table or alias, so a join without ON is neither rewritten nor recorded.
	 * For JOIN T ON x, the alias group first takes ON, the required ON group then fails, and the
	 * regex backtracks to no alias.
	 */
	private static final Pattern JOIN_PATTERN = Pattern.compile(
			"(\\bJOIN\\s+)(?<table>\\S+)(\\s+(?<aliase>\\S+)){0,1}(\\s+ON\\s+)",
			Pattern.CASE_INSENSITIVE);

	/**
	 * 解析SQL中的join字句
	 * @param sql 可以包含专有符号的SQL
	 * @param aliaseMap 存储别名逻辑名的map
	 * @param tableNameList 存储解析出的表名及别名的集合
	 * @return 解析后的SQL
	 */
	private String replaceJoin(String sql, Map<String, String> aliaseMap,
			List<String[]> tableNameList) {
		Matcher m = JOIN_PATTERN.matcher(sql);
		StringBuffer newSql = new StringBuffer(sql.length());
		while (m.find()) {
			String tableFullName = m.group("table");
			String tableName = getTableNameFromFullName(tableFullName, null);
			if (tableName == null || "".equals(tableName)) {
				tableName = tableFullName;
			}
			String tableAliase = m.group("aliase");

			// $5 writes back ON with its surrounding whitespace.
			if (tableAliase == null) {
				tableAliase = "";
				// 没有别名的情况，只替换表名
				m.appendReplacement(newSql, "$1" + Matcher.quoteReplacement(tableName) + "$5");
			} else {
				aliaseMap.put(tableAliase, tableFullName);
				m.appendReplacement(newSql, "$1" + Matcher.quoteReplacement(tableName) + " "
						+ Matcher.quoteReplacement(tableAliase) + "$5");
			}
			tableNameList.add(new String[] { tableFullName, tableAliase });
		}
		m.appendTail(newSql);
		return newSql.toString();
	}

	/**
	 * 表查询的结果
	 */
	public static class FindedTableItem {
		/**
		 * 查询名是否为别名
		 */
		private boolean aliase = false;
		/**
		 * 是否带有别名
		 */
		private boolean hasAliase = false;
		/**
		 * 别名的名称
		 */
		private String aliaseName;
		/**
		 * 是否查询到对应的表
		 */
		private boolean find = false;

		/**
		 * 对应的表对象
		 */
		private TableBean tableBean;

		public boolean isHasAliase() {
			return hasAliase;
		}

		public void setHasAliase(boolean hasAliase) {
			this.hasAliase = hasAliase;
		}

		public String getAliaseName() {
			return aliaseName;
		}

		public void setAliaseName(String aliaseName) {
			this.aliaseName = aliaseName;
		}

		public boolean isAliase() {
			return aliase;
		}

		public void setAliase(boolean aliase) {
			this.aliase = aliase;
		}

		public boolean isFind() {
			return find;
		}

		public void setFind(boolean find) {
			this.find = find;
		}

		public TableBean getTableBean() {
			return tableBean;
		}

		public void setTableBean(TableBean tableBean) {
			this.tableBean = tableBean;
		}

	}

	public Map<String, TableBean> getTableMap() {
		return tableMap;
	}

	/**
	 * The given map replaces the constructor's and must be keyed by logical table name like it.
	 */
	public void setTableMap(Map<String, TableBean> tableMap) {
		this.tableMap = tableMap;
	}

}
