/*
 * Defines report workflow states, each with a one-letter status code, a localized display text and
 * an English number. Static helpers resolve a state from its code or number and build an operation
 * name with success and failure messages. Others map a code to an icon path or hex color, falling
 * back to a default for unknown codes. The two all-status lists leave out BACKAPPLY.
 */
package kd.epm.emr.common.report;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.epm.epbs.common.enums.MultiLangEnumBridge;
import kd.epm.epbs.common.util.StringUtils;
import kd.epm.epbs.common.util.Tuple;

public enum ReportStatusEnum {
    UNWEAVE("A", new MultiLangEnumBridge("未编制", "ReportStatusEnum_1","epm-emr-common"), "unweave"),
    WEAVING("B", new MultiLangEnumBridge("编制中", "ReportStatusEnum_2","epm-emr-common"), "weaving"),
    COMPLETE("C", new MultiLangEnumBridge("编制完成", "ReportStatusEnum_3","epm-emr-common"), "complete"),
    COMMIT("D", new MultiLangEnumBridge("已上报", "ReportStatusEnum_4","epm-emr-common"), "commit"),
    BACK("E", new MultiLangEnumBridge("被打回", "ReportStatusEnum_5","epm-emr-common"), "back"),
    BACKAPPLY("F", new MultiLangEnumBridge("申请打回", "ReportStatusEnum_6","epm-emr-common"), "backapply");


    private String status;
    private String text;
    private String number;
    private MultiLangEnumBridge bridge;

    private ReportStatusEnum(String status, MultiLangEnumBridge bridge, String number){
        this.status = status;
        this.bridge = bridge;
        this.number = number;
    }

    public String status(){
        return this.status;
    }
    public String text(){
        return this.bridge.loadKDString();
    }

    public String number(){
        return this.number;
    }

    /**
     * status must be non-null, because equals is called on it. An unknown code throws
     * KDBizException.
     */
    public static ReportStatusEnum getEnumByStatus(String status){
        for(ReportStatusEnum temp : ReportStatusEnum.values()){
            if(status.equals(temp.status())){
                return temp;
            }
        }
        throw new KDBizException("error report status: " + status);
    }

    /**
     * A value with exactly one underscore is cut to the part after it, so "x_commit" resolves to
     * COMMIT. With no underscore or several, the whole string is compared. Null matches no number
     * and throws KDBizException.
     */
    public static ReportStatusEnum getEnumByNumber(String s){
        String number = s;
        if(StringUtils.isNotEmpty(s)){
            String[] split = s.split("_");
            if(split.length == 2){
                number = split[1];
            }
        }
        for(ReportStatusEnum temp : ReportStatusEnum.values()){
            if(temp.number().equals(number)){
                return temp;
            }
        }
        throw new KDBizException("error report status: " + s);
    }

    /**
     * 返回操作名，成功信息，失败信息
     * @param value 目标状态，为空时表示状态重置
     */
    public static Tuple<MultiLangEnumBridge, String, String> getOperateMessage(ReportStatusEnum value){
        // UNWEAVE and WEAVING share one operation name, and BACKAPPLY reuses its own display
        // bridge. Every case sets opName, so it is never null afterwards.
        MultiLangEnumBridge opName = null;
        if(value == null){
            opName =  new MultiLangEnumBridge("状态重置","ReportStatusEnum_12","epm-emr-common");
        } else {
            switch (value){
                case UNWEAVE:
                case WEAVING:
                    opName =  new MultiLangEnumBridge("取消编制完成","ReportStatusEnum_7","epm-emr-common");
                    break;
                case COMPLETE:
                    opName =  new MultiLangEnumBridge("编制完成","ReportStatusEnum_3","epm-emr-common");
                    break;
                case COMMIT:
                    opName =  new MultiLangEnumBridge("上报","ReportStatusEnum_8","epm-emr-common");
                    break;
                case BACKAPPLY:
                    opName = value.bridge;
                    break;
                case BACK:
                    opName =  new MultiLangEnumBridge("打回","ReportStatusEnum_9","epm-emr-common");
                    break;
                default:
                    break;
            }
        }
        // opName is inserted through %s, which uses its toString.
        String successMessage =  String.format(ResManager.loadKDString("%s成功。", "ReportStatusEnum_10","epm-emr-common"), opName);
        String failMessage =  String.format(ResManager.loadKDString("%s失败。", "ReportStatusEnum_11","epm-emr-common"), opName);
        return Tuple.create(opName, successMessage, failMessage);
    }

    /**
     * Any exception, including one from an unknown or null code, leaves the gray default.
     * BACKAPPLY has no case, so it also keeps the gray icon.
     */
    public static String getIconClassByStatus(String status){
        String iconClass = "icons/pc/state/gray_6_6.png";
        try{
            ReportStatusEnum statusEnum = ReportStatusEnum.getEnumByStatus(status);
            switch (statusEnum) {
                case UNWEAVE:
                    iconClass = "icons/pc/state/orange_6_6.png";
                    break;
                case WEAVING:
                    iconClass = "icons/pc/state/hbbb_clz_6_6.png";
                    break;
                case COMPLETE:
                    iconClass = "icons/pc/state/hbbb_s_6_6.png";
                    break;
                case COMMIT:
                    iconClass = "icons/pc/state/blue_6_6.png";
                    break;
                case BACK:
                    iconClass = "icons/pc/state/red_6_6.png";
                    break;
                default:
                    break;
            }
        }catch (Exception e){
        }
        return iconClass;
    }

    /**
     * Unknown or null codes and BACKAPPLY all end with #6300BF, either through the default branch
     * or because the exception is swallowed.
     */
    public static String getColorByStatus(String status){
        String color = "#6300BF";
        try{
            ReportStatusEnum statusEnum = ReportStatusEnum.getEnumByStatus(status);
            switch (statusEnum) {
                case UNWEAVE:
                    color = "#F59A23";
                    break;
                case WEAVING:
                    color = "#0E5FD8";
                    break;
                case COMPLETE:
                    color = "#70B603";
                    break;
                case COMMIT:
                    color = "#00BFBF";
                    break;
                case BACK:
                    color = "#D9001B";
                    break;
                default:
                    color = "#6300BF";
                    break;
            }
        }catch (Exception e){
        }
        return color;
    }

    /**
     * Returns a new mutable list in declaration order, without BACKAPPLY.
     */
    public static List<ReportStatusEnum> getAllReportStatusEnum(){
        return Lists.newArrayList(UNWEAVE, WEAVING, COMPLETE, COMMIT, BACK);
    }

    /**
     * Arrays.asList gives a fixed-size list of the five codes A to E.
     */
    public static List<String> getAllStatus(){
        return Arrays.asList(UNWEAVE.status, WEAVING.status, COMPLETE.status, COMMIT.status, BACK.status);
    }

    /**
     * Joins the localized texts with commas; an empty list gives an empty string.
     */
    public static String getReportStatusDesc(List<ReportStatusEnum> reportStatusEnums){
        List<String> descs = new ArrayList<>(16);
        reportStatusEnums.forEach(s->{
            descs.add(s.text());
        });
        return String.join(",", descs);
    }

    /**
     * 状态下 是否允许编辑报表
     */
    public boolean isAllowEditReport() {
        // COMPLETE, COMMIT and BACKAPPLY return false.
        return this == UNWEAVE || this == WEAVING  || this==BACK;
    }

}
