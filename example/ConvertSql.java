import cbai.util.db.define.FieldBean;
import cbai.util.db.define.TableBean;
import cbai.util.sqlconvert.NormalSqlConverter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Reads SQL written with logical names from standard input and prints it with physical names.
 * After the build: java -cp target/classes example/ConvertSql.java < query.sql
 */
public class ConvertSql
{
	public static void main(String[] args) throws Exception
	{
		List<TableBean> tables = Arrays.asList(
				table("USERS", "T_USER", "ID", "USER_ID", "NAME", "USER_NM"),
				table("ORDERS", "T_ORDER", "ID", "ORDER_ID", "USER_ID", "ORDER_USER_ID",
						"AMOUNT", "ORDER_AMT"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String sql = in.lines().collect(Collectors.joining("\n"));
		System.out.println(new NormalSqlConverter(tables).convert(sql));
	}

	/**
	 * @param names the logical and then the physical name of each field
	 */
	private static TableBean table(String tableFullName, String tableName, String... names)
	{
		List<FieldBean> fieldList = new ArrayList<FieldBean>();
		for (int i = 0; i < names.length; i += 2)
		{
			FieldBean fieldBean = new FieldBean();
			fieldBean.setFieldFullName(names[i]);
			fieldBean.setFieldName(names[i + 1]);
			fieldList.add(fieldBean);
		}
		TableBean tableBean = new TableBean();
		tableBean.setTableFullName(tableFullName);
		tableBean.setTableName(tableName);
		tableBean.setFieldList(fieldList);
		return tableBean;
	}
}
