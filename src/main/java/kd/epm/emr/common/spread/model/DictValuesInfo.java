/*
 * Assigns each distinct value a page number and an index within that page, with up to 1000 values
 * per page, and remembers the assignment so a repeated value gets the same position.
 */
package kd.epm.emr.common.spread.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.epm.epbs.common.util.CollectionUtils;
import kd.epm.epbs.common.util.Pair;

/**
 * 字典数据的描述 存在索引信息
 * 针对字典的配置查看
 */
public class DictValuesInfo  {

    /**
     *  存储 单元数据 -> (页码 索引) 的之间的对应关系
     */
    private Map<Object, Pair<Integer, Integer>>  valIndexMap = new HashMap<>(16);
    /**
     * 已满的分页数据
     */
    private List<List<Object>> vals = new ArrayList<>(1000);
    /**
     * 单页数据
     */
    private List<Object>  singleVals = new ArrayList<>(1000);
    /**
     * 页码 从 0 开始
     */
    private int page = 0;
    /**
     * 阈值 大小控制每页的个数
     */
    private static final int THRESHOLD = 1000;

    public Map<Object, Pair<Integer, Integer>>  getValIndexMap() {
        return valIndexMap;
    }

    /**
     * 增加对应关系
     * @param val 添加的值的
     * @return 值对应的页码和索引
     */
    public Pair<Integer, Integer> addValue(Object val)
    {
       Pair<Integer, Integer> pair = getValIndexMap().get(val);

       // A page rolls over only when a new value arrives after 1000 are already held, so the
       // 1001st distinct value gets page 1, index 0.
       if(pair == null){
           Integer index = singleVals.size();
           if(index == THRESHOLD){
               vals.add(new ArrayList<>(singleVals));
               singleVals.clear();
               page++;
               index = 0;
           }
           //创建对应的索引信息
           pair = Pair.onePair(page,index);
           getValIndexMap().put(val,pair);
           singleVals.add(val);
       }
       return pair;
    }

    public List<List<Object>> getVals() {
        if(CollectionUtils.isNotEmpty(singleVals)){
            // Appends the current partial page to the result, so 2500 values come back as pages of
            // 1000, 1000 and 500.
            vals.add(singleVals);
        }
        return vals ;
    }
}
