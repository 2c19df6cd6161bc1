/*
 * Batches visibility and enabled changes for form controls in a MultiContrlInfo, serialized into
 * the page cache under one key so the state lasts between requests. Each setter loads the state
 * from the cache and applies the change to every key. When a view is given, it pushes all flagged
 * changes and clears the flags, and it always writes the state back. With a null view, changes
 * stay queued until startSendCommands or a later call with a view sends them.
 * resetMultiControlInfo makes hidden or disabled page elements visible and enabled again.
 */
package kd.epm.emr.common.report;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kd.bos.form.IFormView;
import kd.bos.form.IPageCache;
import kd.epm.epbs.business.page.model.Page;
import kd.epm.epbs.business.page.model.VectorElement;
import kd.epm.epbs.common.util.CollectionUtils;
import kd.epm.epbs.common.util.ObjectSerialUtil;
import kd.epm.epbs.common.util.StringUtils;

/**
 * 同时操作isVisible、isEnable属性的方法
 */
public interface IViewProxy {

    /**
     * One page-cache entry holds the serialized state of every tracked control on the page.
     */
    String CACHE_KEY_MULTICONTRLINFO = "c_k_MultiContrlInfo";

    /**
     * 控制可输入性
     * @param view 视图
     * @param pageCache 单据缓存
     * @param policy 策略
     * @param isEnable false or true
     * @param ctlKeys 属性性key
     */
    default void setEnable(IFormView view, IPageCache pageCache, String policy, boolean isEnable, String... ctlKeys){
        // Enable changes pass defaultVisible true, which matters only when a key is first created.
        setProperty4Element(view, pageCache, policy, false, isEnable, true, ctlKeys);
    }
    
    default void setVisible(IFormView view, IPageCache pageCache, String policy, boolean isVisible, boolean defaultVisible, String... ctlKeys){
        setProperty4Element(view, pageCache, policy, true, isVisible, defaultVisible, ctlKeys);
    }
    
    /**
     * The order load, mutate, send, clear flags, store matters. Storing before clearing would
     * leave flags set in the cache and resend the same changes later. Sending before mutating
     * would miss this call's keys.
     */
    default void setProperty4Element(IFormView view, IPageCache pageCache, String policy, boolean isUseVisible,
                                            boolean value, boolean defaultVisible, String... ctlKeys) {
        // 从pageCache获取
        MultiContrlInfo mci = getMultiContrlInfo(pageCache);
        for(String key : ctlKeys) {
            if(isUseVisible) {
                mci.setVisible(value, key, policy, defaultVisible);
            } else {
                mci.setEnable(value, key, policy);
            }
        }
        // With a null view the new flags are kept in the cached state, so the change goes out on a
        // later send.
        if(view != null) {
            // 批量执行的时候不需要执行
            // 同时发送之前批量缓存的其他变更，避免updateNotChange后丢失
            sendAllCommands(view, mci);
            mci.updateNotChange();
        }
        // 放入pageCache
        cacheMultiContrlInfo(pageCache, mci);
    }

    /**
     * 发送缓存中尚未发送的修改
     * @param view 视图
     * @param pageCache 缓存
     */
    default void startSendCommands(IFormView view, IPageCache pageCache){
        MultiContrlInfo mci = getMultiContrlInfo(pageCache);
        // When nothing is flagged, both the send and the cache write are skipped.
        if(mci.isChange()) {
            sendAllCommands(view, mci);
            mci.updateNotChange();
            cacheMultiContrlInfo(pageCache, mci);
        }
    }

    /** Sends every flagged change: each sendCommands call covers one property with one value. */
    default void sendAllCommands(IFormView view, MultiContrlInfo mci){
        // A key's visibility matches only one of the two values, and so does its enablement, so
        // each property of a key is sent at most once. The change flag is per key, so a key
        // changed only in visibility also has its current enable state resent.
        sendCommands(view, mci, true, true);
        sendCommands(view, mci, true, false);
        sendCommands(view, mci, false, true);
        sendCommands(view, mci, false, false);
    }

    /**
     * 重置部分界面元素
     * @param view 视图
     * @param pageCache 缓存容器
     * @param keys keys
     */
    default void resetStatusByKeys(IFormView view, IPageCache pageCache, boolean isUseVisible, Set<String> keys){
        // Uses an empty policy and true for both the value and the default, so the listed keys
        // become visible or enabled again.
        setProperty4Element(view, pageCache, "", isUseVisible, true, true, keys.toArray(new String[0]));
    }

    /**
     * 发送修改
     * @param view 表单视图
     * @param mci mci
     * @param isUseVisible true用visible，否则用enable
     * @param value value值
     */
    default void sendCommands(IFormView view, MultiContrlInfo mci, boolean isUseVisible, Boolean value) {
        // Takes only flagged keys whose property equals value. value must be non-null, because
        // getKeys takes a primitive boolean.
        Set<String> keys = mci.getKeys(isUseVisible, value, true);
        if(CollectionUtils.isEmpty(keys)) {
            return;
        }
        if(isUseVisible){
            view.setVisible(value, keys.toArray(new String[0]));
        }else {
            view.setEnable(value, keys.toArray(new String[0]));
        }
    }

    /**
     * 页面的一些缓存
     * @param pageCache 缓存容器
     */
    default MultiContrlInfo getMultiContrlInfo(IPageCache pageCache){
        // An absent or empty entry gives a fresh empty state, so a first call on a page starts
        // with no tracked controls.
        String s = pageCache.get(CACHE_KEY_MULTICONTRLINFO);
        if(StringUtils.isNotEmpty(s)){
            return (MultiContrlInfo)ObjectSerialUtil.deSerializedBytes(s);
        }
        return new MultiContrlInfo();
    }

    /**
     * 缓存
     */
    default void cacheMultiContrlInfo(IPageCache pageCache, MultiContrlInfo displayInfo){
        // A null state removes the cache entry instead of storing it.
        if(displayInfo == null){
            pageCache.remove(CACHE_KEY_MULTICONTRLINFO);
        }else{
            pageCache.put(CACHE_KEY_MULTICONTRLINFO, ObjectSerialUtil.toByteSerialized(displayInfo));
        }
    }

    /**
     * 页面打开时
     * @param view 视图
     * @param pageCache 缓存
     */
    default void resetMultiControlInfo(IFormView view, IPageCache pageCache, Page page){
        // Collects the signs of every non-vector element in the page's areas. Each cached control
        // among them that is hidden or disabled is made visible and enabled, both on the view and
        // in the state.
        if(page == null){
            return;
        }
        MultiContrlInfo mci = getMultiContrlInfo(pageCache);
        Set<String> keys = new HashSet<>(16);
        page.getAreaList().forEach(a->a.getElementListList().forEach(e->{
            if(!(e instanceof VectorElement)){
                keys.add(e.getSign());
            }
        }));
        AtomicBoolean exitChange = new AtomicBoolean(false);
        Set<String> visibleKeys = new HashSet<>(16);
        Set<String> enableKeys = new HashSet<>(16);
        mci.getControlInfoMap().forEach((k,v)->{
            if(keys.contains(k)){
                // Controls already visible and enabled are left alone. The others are sent
                // straight to the view below, because setting the fields here does not set their
                // change flags.
                if(!(v.isVisible() && v.isEnable())){
                    if(!v.isVisible()){
                        visibleKeys.add(k);
                    }
                    if(!v.isEnable()){
                        enableKeys.add(k);
                    }
                    v.setVisible(true);
                    v.setEnable(true);
                    exitChange.set(true);
                }
            }
        });
        // If nothing was reset, earlier flagged changes stay unsent and the cache is not
        // rewritten.
        if(exitChange.get()){
            if(CollectionUtils.isNotEmpty(visibleKeys)){
                view.setVisible(true, visibleKeys.toArray(new String[0]));
            }
            if(CollectionUtils.isNotEmpty(enableKeys)){
                view.setEnable(true, enableKeys.toArray(new String[0]));
            }
            // Also sends changes queued earlier with a null view, before all flags are cleared.
            sendAllCommands(view, mci);
            mci.updateNotChange();
            cacheMultiContrlInfo(pageCache, mci);
        }
    }

}
