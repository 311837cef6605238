package cbai.util.db.define;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One table: the logical name that the SQL is written with, the physical name in the database,
 * and its fields.
 */
public class TableBean
{
	private String tableFullName;
	private String tableName;
	private List<FieldBean> fieldList = new ArrayList<FieldBean>();

	public String getTableFullName()
	{
		return tableFullName;
	}
	public void setTableFullName(String tableFullName)
	{
		this.tableFullName = tableFullName;
	}
	public String getTableName()
	{
		return tableName;
	}
	public void setTableName(String tableName)
	{
		this.tableName = tableName;
	}
	public List<FieldBean> getFieldList()
	{
		return fieldList;
	}
	public void setFieldList(List<FieldBean> fieldList)
	{
		this.fieldList = fieldList;
	}
	/**
	 * The fields keyed by their logical name, built from the field list on each call, so the two
	 * always agree.
	 */
	public Map<String, FieldBean> getFieldMap()
	{
		Map<String, FieldBean> fieldMap = new LinkedHashMap<String, FieldBean>();
		for (FieldBean fieldBean : fieldList)
		{
			fieldMap.put(fieldBean.getFieldFullName(), fieldBean);
		}
		return fieldMap;
	}
}
