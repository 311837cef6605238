/*
 * Converter with no preprocessing step: prepareLines returns null, so convertAdvanced substitutes
 * an empty alias map.
 */
package cbai.util.sqlconvert;

import cbai.util.db.define.TableBean;

import java.util.List;
import java.util.Map;

public class NormalSqlConverter extends SqlConverterAbstract {

    public NormalSqlConverter(List<TableBean> tableList){
        super(tableList);
    }
    @Override
    public Map<String,String> prepareLines(List<String> lines){
        // 没有需要预处理的内容，直接返回null
        return null;
    }

}
