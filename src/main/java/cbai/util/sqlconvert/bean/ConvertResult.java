/*
 * Mutable holder for a result string, two lists of string arrays and a string-to-string map, set
 * and read through plain accessors with no checks.
 */
package cbai.util.sqlconvert.bean;

import java.util.List;
import java.util.Map;

public class ConvertResult
{
	/**
	 * Starts empty, so getResult returns non-null unless setResult is given null.
	 */
	private String result = "";
	/**
	 * The lists and the map stay null until set, and their getters hand back the same object that
	 * was passed in.
	 */
	private List<String[]> tableNameList;

	public List<String[]> getConvertedItemList()
	{
		return convertedItemList;
	}
	public void setConvertedItemList(List<String[]> convertedItemList)
	{
		this.convertedItemList = convertedItemList;
	}
	public List<String[]> getTableNameList()
	{
		return tableNameList;
	}
	public void setTableNameList(List<String[]> tableNameList)
	{
		this.tableNameList = tableNameList;
	}
	private List<String[]> convertedItemList;
	private Map<String, String> aliaseMap;
	public String getResult()
	{
		return result;
	}
	public void setResult(String result)
	{
		this.result = result;
	}
	public Map<String, String> getAliaseMap()
	{
		return aliaseMap;
	}
	public void setAliaseMap(Map<String, String> aliaseMap)
	{
		this.aliaseMap = aliaseMap;
	}
	
	
}
