/*
 * Reads and changes which saved filter scheme of a form is marked default, and each call builds a
 * fresh FilterModel for the given form id. The read methods fetch the scheme list, treat a null
 * list as empty, and scan for the first scheme flagged default. setDefaultScheme clears the flag
 * on default schemes that differ from the requested id before it flags the requested one.
 * getDefaultAndResetScheme records the current default id and then clears the defaults.
 */
package kd.epm.emr.common.formview;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.filter.FilterScheme;
import kd.bos.filter.FilterModel;

public class FilterSchemeHelper {

    public static List<FilterScheme> getSchemeList(String formId){
        FilterModel filterModel = new FilterModel();
        filterModel.setFormId(formId);
        List<FilterScheme> data =  filterModel.getSchemeList();
        if(data == null){
            // A null list from the model becomes an empty list, so callers can loop without a null
            // check.
            return new ArrayList<>(1);
        }
        return data;
    }

    public static boolean hadDefaultScheme(String formId){
        List<FilterScheme> data =  getSchemeList(formId);
        for(FilterScheme filterScheme : data){
            if(filterScheme.isDefault()){
                return true;
            }
        }
        return false;
    }

    public static FilterScheme getDefaultScheme(String formId){
        List<FilterScheme> data =  getSchemeList(formId);
        for(FilterScheme filterScheme : data){
            if(filterScheme.isDefault()){
                return filterScheme;
            }
        }
        return null;
    }

    /**
     * 设置默认
     *
     * @param formId
     * @param schemeId 为空则清空默认标识，可以null
     */
    public static boolean setDefaultScheme(String formId, String schemeId) {
        FilterModel filterModel = new FilterModel();
        filterModel.setFormId(formId);
        List<FilterScheme> data = filterModel.getSchemeList();

        if (data == null) {
            data = new ArrayList<>(1);
        }

        FilterScheme find = null;
        if (schemeId != null) {
            // Ids are matched ignoring case; an unknown id returns false before any scheme is
            // changed.
            find = data.stream().filter(m -> m.getId().equalsIgnoreCase(schemeId)).findFirst().orElse(null);
            if(find == null){
                return false;
            }
        }

        for(FilterScheme filterScheme : data){
            if(filterScheme.isDefault()){
                // With a null schemeId, equalsIgnoreCase(null) is false, so every default scheme
                // met here is cleared.
                if(filterScheme.getId().equalsIgnoreCase(schemeId)){
                    //已经默认
                    return true;
                }else{
                    filterModel.updateScheme(filterScheme.getId(), false, new StringBuilder("saveScheme failed"));
                }
            }
        }

        if(schemeId != null){
            if(find != null){
                if(find.getId().equalsIgnoreCase(schemeId)){
                    filterModel.updateScheme(find.getId(), true, new StringBuilder("saveScheme failed"));
                }
            }
        }

        return true;
    }

    public static String getDefaultAndResetScheme(String formId){
        FilterScheme oldDefault = getDefaultScheme(formId);
        String oldSchemeId = oldDefault == null ? null : oldDefault.getId();

        // A null id skips the lookup, so this call never returns false and its result needs no
        // check.
        setDefaultScheme(formId, null);

        return oldSchemeId;
    }

}
