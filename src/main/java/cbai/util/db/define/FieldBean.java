package cbai.util.db.define;

/**
 * One field of a table: the logical name that the SQL is written with, and the physical name in
 * the database.
 */
public class FieldBean
{
	private String fieldFullName;
	private String fieldName;

	public String getFieldFullName()
	{
		return fieldFullName;
	}
	public void setFieldFullName(String fieldFullName)
	{
		this.fieldFullName = fieldFullName;
	}
	public String getFieldName()
	{
		return fieldName;
	}
	public void setFieldName(String fieldName)
	{
		this.fieldName = fieldName;
	}
}
