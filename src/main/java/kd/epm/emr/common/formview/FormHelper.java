/*
 * Helpers for form plugins: passing an object to an opened form as JSON and reading it back,
 * turning loose control values into strings, lists, booleans and numbers, rebuilding page areas,
 * splitting quoted message text, and sending messages through a plugin's provider interface.
 * createFormParam and createCustomParam write the JSON that getFormInputParam and
 * getFormInputParamByParameter parse, so both sides depend on the same custom parameter key. A
 * parse failure is logged and rethrown as a KDBizException with a localized message.
 */
package kd.epm.emr.common.formview;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.util.StringUtils;
import kd.epm.emr.common.util.TypeUtils;
import kd.epm.epbs.business.page.model.Area;
import kd.epm.epbs.business.page.model.Page;
import kd.epm.epbs.business.spi.IPluginProviderService;
import kd.epm.epbs.business.spi.inet.InetPluginProviderService;
import kd.epm.epbs.common.bean.IContext;
import kd.epm.epbs.common.log.EpbsLogFactory;
import kd.epm.epbs.common.log.WatchLogger;
import kd.epm.epbs.common.util.JSONUtils;
import kd.epm.epbs.formplugin.pageinteraction.DynamicPage;

/**
 * Form 对象辅助类
 */
public class FormHelper {

    /**
     * 日志
     */
    protected static WatchLogger log = EpbsLogFactory.getWatchLogInstance(true, FormHelper.class);

    /**
     * Custom parameter key under which the entity JSON is stored; writers and readers must use
     * this same key.
     */
    public static final String FormInputParams = "inputEnityParam";

    /**
     * Separator used by toLongString to join values and by the list getters to split them.
     */
    public static final String SplitString = ",";

    public static FormShowParameter createFormParam(Object entity){
        FormShowParameter formShowParameter = new FormShowParameter();
        if(entity != null) {
            // A null entity sets no custom parameter, so the reader on the opened form gets null.
            formShowParameter.setCustomParam(FormInputParams, JSONUtils.toJson(entity));
        }
        return formShowParameter;
    }

    public static FormShowParameter createCustomParam(FormShowParameter formShowParameter, Object entity){
        // If either argument is null, the parameter is returned unchanged and may itself be null.
        if(formShowParameter != null && entity != null) {
            formShowParameter.setCustomParam(FormInputParams, JSONUtils.toJson(entity));
        }
        return formShowParameter;
    }

    private static <T> T getFormInputParam(IFormView view, Class<T> clazz){
        try {
            // A parameter that is not a String fails this cast, and the catch below turns that
            // into a KDBizException.
            String jsonStr = (String)view.getFormShowParameter().getCustomParam(FormInputParams);
            // A missing or empty parameter yields null rather than an error; the public overload
            // decides whether null is fatal.
            if(StringUtils.isEmpty(jsonStr)){
                return null;
            }
            return JSONObject.parseObject(jsonStr, clazz);
        }catch (Exception ex){
            String msg = ResManager.loadKDString("输入参数异常，请重新操作或检查日志。", "WorkbenchCategoryHelper_12", "epm-emr-business", new Object[0]);
            log.error(msg, ex);
            throw new KDBizException(msg);
        }
    }

    public static <T> T getFormInputParam(IFormView view, Class<T> clazz, Boolean isShowNullExpetion){
        T input = getFormInputParam(view, clazz);
        // isShowNullExpetion is unboxed here, so the caller must pass a non-null Boolean.
        if(isShowNullExpetion) {
            if (input == null) {
                String msg = ResManager.loadKDString("输入参数异常，请重新操作或检查日志。", "WorkbenchCategoryHelper_12", "epm-emr-business", new Object[0]);
                throw new KDBizException(msg);
            }
        }

        return input;
    }

    public static <T> T getFormInputParamByParameter(FormShowParameter formShowParameter , Class<T> clazz, Boolean isShowNullExpetion){
        T input = getFormInputParamByParameter(formShowParameter, clazz);
        // Same null check as the view-based overload, but it reads from a parameter object without
        // needing a view.
        if(isShowNullExpetion) {
            if (input == null) {
                String msg = ResManager.loadKDString("输入参数异常，请重新操作或检查日志。", "WorkbenchCategoryHelper_12", "epm-emr-business", new Object[0]);
                throw new KDBizException(msg);
            }
        }

        return input;
    }

    private static <T> T getFormInputParamByParameter(FormShowParameter formShowParameter, Class<T> clazz){
        try {
            String jsonStr = (String)formShowParameter.getCustomParam(FormInputParams);
            if(StringUtils.isEmpty(jsonStr)){
                return null;
            }
            return JSONObject.parseObject(jsonStr, clazz);
        }catch (Exception ex){
            String msg = ResManager.loadKDString("输入参数异常，请重新操作或检查日志。", "WorkbenchCategoryHelper_12", "epm-emr-business", new Object[0]);
            log.error(msg, ex);
            throw new KDBizException(msg);
        }
    }

    public static String getFormControlValueStr(Object strObject){
        // Null maps to an empty string, so the list getters below split "" and return an empty
        // list.
        if(strObject == null){
            return "";
        }
        if(strObject instanceof LocaleString){
            // Multilingual values resolve to the text for the current locale.
            return ((LocaleString) strObject).getLocaleValue();
        }
        return strObject.toString();
    }

    public static List<String> getFormControlValueStrList(Object strObject){
        String str = getFormControlValueStr(strObject);

        List<String> list = new ArrayList<>(10);
        // Empty pieces are skipped, so "a,,b," gives [a, b] and an empty string gives an empty
        // list.
        String[] splitArray = str.split(SplitString);
        for(String s : splitArray){
            if(StringUtils.isNotEmpty(s)){
                list.add(s);
            }
        }

        return list;
    }

    public static List<Long> getFormControlValueLongList(Object strObject){
        String str = getFormControlValueStr(strObject);

        List<Long> list = new ArrayList<>(10);
        String[] splitArray = str.split(SplitString);
        for(String s : splitArray){
            if(StringUtils.isNotEmpty(s)){
                list.add(TypeUtils.convertToLong(s));
            }
        }

        return list;
    }

    public static boolean getFormControlValueBool(Object strObject){
        if(strObject == null){
            return false;
        }
        if(strObject instanceof Boolean){
            return (Boolean)strObject;
        }
        // Any other value is true only if its text is "true" in any case: "TRUE" gives true, while
        // 1 or "yes" gives false.
        return "true".equalsIgnoreCase(String.valueOf(strObject));
    }

    public static int getFormControlValueInt(Object strObject){
        return getFormControlValueInt(strObject, 0);
    }


    public static int getFormControlValueInt(Object strObject, int defaultValue){
        if(strObject == null){
            return defaultValue;
        }
        if(strObject instanceof Integer){
            return (Integer)strObject;
        }
        // Values that are not Integer, such as strings, are converted by TypeUtils with the same
        // default.
        return TypeUtils.convertValueToInt(strObject, defaultValue);
    }

    public static Long getFormControlValueLong(Object strObject){
        return getFormControlValueLong(strObject, "id");
    }

    public static Long getFormControlValueLong(Object strObject, String key){
        if(strObject == null){
            // Null yields 0L, not null, so callers can compare the result without a null check.
            return 0L;
        }
        if(strObject instanceof Long){
            return (Long)strObject;
        }
        if(strObject instanceof DynamicObject){
            // A DynamicObject is read through the given property, "id" by default, which suits
            // reference fields holding a data row.
            return ((DynamicObject) strObject).getLong(key);
        }
        return TypeUtils.convertValueToLong(strObject, 0L);
    }


    /**
     * 长格式转换
     */
    public static String toLongString(List<String> memberNames){
        // Null or empty input gives "", the same value that getFormControlValueStr returns for
        // null.
        if(memberNames == null || memberNames.size() == 0){
            return "";
        }else{
            return String.join(SplitString, memberNames);
        }
    }

    /**
     * Replaces areas in the page held by the plugin: existing areas whose sign matches one in
     * newAreaList are removed, the new ones are added, the page is stored and redrawn, and the
     * replaced areas can then be made drag-and-drop targets.
     */
    public static void updatePage(DynamicPage plugin, IFormView formView, List<Area> newAreaList, boolean isDrag){
        Page page = plugin.getPage(formView);
        if(page == null){
            page = new Page();
        }

        List<String> areaSignList = newAreaList.stream().map(m->m.getSign()).collect(Collectors.toList());

        // The matches are copied to a separate list first, because removing from
        // page.getAreaList() while iterating over it would throw ConcurrentModificationException.
        List<Area> areaList = FormHelper.getFilterAreas(page.getAreaList(), areaSignList);

        //删除后在加载
        for(Area area : areaList){
            page.getAreaList().remove(area);
        }

        for(Area area : newAreaList){
            page.addArea(area);
        }

        // The page is stored on the plugin before it is drawn, so later getPage calls see the new
        // areas.
        plugin.setPage(formView, page);
        page.updatePage(formView);

        if(isDrag){
            // The areas are filtered again from the page so that drag is enabled on the area
            // objects now in it, not on the removed ones.
            setAllDrag(formView, FormHelper.getFilterAreas(page.getAreaList(), areaSignList));
        }
    }

    /**
     * Keeps the areas whose sign passes TypeUtils.containsIgnore against areaFlags, in page order.
     */
    public static List<Area> getFilterAreas(List<Area> areaList, List<String> areaFlags){
        List<Area> filters = new ArrayList<>(areaList.size());
        areaList.forEach(a->{
            if(TypeUtils.containsIgnore(areaFlags, a.getSign())){
                filters.add(a);
            }
        });

        return filters;
    }

    public static boolean setAllDrag(IFormView view, List<Area> areaList){
        areaList.forEach(a->{
            // Area controls only accept drops, while each element control inside them is both
            // droppable and draggable.
            view.getControl(a.getSign()).setDroppable(true);
            a.getElementListList().forEach(e->{
                view.getControl(e.getSign()).setDroppable(true);
                view.getControl(e.getSign()).setDraggable(true);
            });
        });
        return true;
    }

    /**
     * 把message拆分为多段
     * @param text
     */
    public static String[] translateMessage(String text){
        // Null or empty text yields an empty array instead of failing on the substring below.
        if(StringUtils.isEmpty(text)){
            return new String[0];
        }

        // Drops the first and last character of the whole text, then of each piece, splitting only
        // at a comma between two quotes. Example: ["a,b","c"] becomes "a,b","c" and then {a,b, c}.
        text = text.substring(1, text.length()-1);

        String[] msg = text.split("(?<=\")" + SplitString + "(?=\")");

        for(int i=0;i<msg.length;i++){
            String val = msg[i];

            // Empty pieces are left as they are, since trimming them would throw.
            if(StringUtils.isEmpty(val)){
                continue;
            }

            msg[i] = val.substring(1, val.length()-1);
        }

        return msg;
    }

    public static boolean sendMessage(AbstractFormPlugin plugin, String targetFormId, IContext context){
        // InetPluginProviderService is checked first, so a plugin implementing both interfaces
        // sends through it; a plugin implementing neither makes this return false.
        if (plugin instanceof InetPluginProviderService) {
            InetPluginProviderService singlePluginProviderService = (InetPluginProviderService) plugin;
            singlePluginProviderService.sendMessage(targetFormId, context);
            return true;
        } else if (plugin instanceof IPluginProviderService) {
            IPluginProviderService singlePluginProviderService = (IPluginProviderService) plugin;
            singlePluginProviderService.sendMessage(targetFormId, context);
            return true;
        }

        return false;
    }

    public static IFormView getParentView(AbstractFormPlugin plugin){
        // The parent is found through the page id recorded when this form was shown, and it is
        // fetched without its plugins.
        String parentPageId = plugin.getView().getFormShowParameter().getParentPageId();
        return plugin.getView().getViewNoPlugin(parentPageId);
    }
}
