/*
 * Models a dimension with its member list, an optional link to a dimension field and a business
 * model, and a set of related area keys. Equality first requires the same business model number
 * and the same related areas, then compares the field number for a relation field and the
 * dimension number otherwise. The member list and the related-area set are live collections that
 * callers fill through addMember and getRelatedAreas.
 */
package kd.epm.emr.common.spread.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kd.epm.emr.common.spread.domain.view.DimensionDeserializer;
import kd.epm.emr.common.spread.domain.view.DimensionSerializer;
import kd.epm.epbs.common.util.CollectionUtils;
import kd.epm.epbs.common.util.StringUtils;

import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 *   维度
 */
@JsonSerialize(using = DimensionSerializer.class)
@JsonDeserialize(using = DimensionDeserializer.class)
public class Dimension implements IDimension, Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	private String number;

	/**
	 * 关联维度字段的number
	 */
	private String fieldNum;

	/**
	 * 关联维度字段的名称
	 */
	private String fieldName;

	private List<IDimMember> members;

	private String uqCode;

	/**
	 * 关联的业务模型编码
	 */
	private String bizModelNum;

	/**
	 * 关联区域标识
	 */
	private Set<String> relatedAreas = new LinkedHashSet<>(16);

	/**
	 * 构造方法中初始化列表属性
	 */
	public Dimension() {
		// Every constructor starts with an empty member list, so getMembers is non-null after
		// construction.
		this.members = new ArrayList<>(0);
	}


	/**
	 * 以名称、编号和唯一码构造维度
	 *
	 * @param name name
	 * @param number number
	 * @param uqCode uqCode
	 */
	@JsonCreator
	public Dimension(@JsonProperty("name") String name, @JsonProperty("number") String number,
			@JsonProperty("uqCode") String uqCode) {
		this.members = new ArrayList<>(0);
		this.name = name;
		this.number = number;
		this.uqCode = uqCode;
	}

	/**
	 * 构造带关联维度字段的维度
	 *
	 * @param name name
	 * @param number number
	 * @param uqCode uqCode
	 * @param fieldNum fieldNum
	 * @param fieldName fieldName
	 */
	@JsonCreator
	public Dimension(@JsonProperty("name") String name, @JsonProperty("number") String number,
			@JsonProperty("uqCode") String uqCode,
			@JsonProperty("fieldNum") String fieldNum,
			@JsonProperty("fieldName") String fieldName) {
		this.members = new ArrayList<>(0);
		this.name = name;
		this.number = number;
		this.uqCode = uqCode;
		this.fieldNum = fieldNum;
		this.fieldName = fieldName;
	}

	/**
	 * 构造带关联维度字段和业务模型的维度
	 *
	 * @param name name
	 * @param number number
	 * @param uqCode uqCode
	 * @param fieldNum fieldNum
	 * @param fieldName fieldName
	 * @param bizModelNum bizModelNum
	 */
	@JsonCreator
	public Dimension(@JsonProperty("name") String name, @JsonProperty("number") String number,
			@JsonProperty("uqCode") String uqCode,
			@JsonProperty("fieldNum") String fieldNum,
			@JsonProperty("fieldName") String fieldName,
			@JsonProperty("bizModelNum") String bizModelNum) {
		this.members = new ArrayList<>(0);
		this.name = name;
		this.number = number;
		this.uqCode = uqCode;
		this.fieldNum = fieldNum;
		this.fieldName = fieldName;
		this.bizModelNum = bizModelNum;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getNumber() {
		return number;
	}

	@Override
	public List<IDimMember> getMembers() {
		return members;
	}

	@Override
	public void addMember(IDimMember member) {
		// Members are appended without a duplicate check.
		this.members.add(member);
	}

	@Override
	public void clearAll() {
		// Only the member list is emptied; the field data and related areas remain.
		this.members.clear();
	}

	@Override
	public int hashCode() {
		// Hashes what equals compares: the field number of a relation field, else the number.
		return new HashCodeBuilder().append(isRelationField() ? this.fieldNum : this.number)
				.append(this.bizModelNum)
				.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Accepts any IDimension, so other implementations can equal this one.
		if (!(obj instanceof IDimension)) {
			return false;
		}

		IDimension other = (IDimension) obj;
		//业务模型一致，并且关联区域一致
		if (StringUtils.equals(this.bizModelNum, other.getBizModelNum()) && CollectionUtils.isEqualCollection(this.getRelatedAreas(), other.getRelatedAreas())) {
			// A non-empty field number decides the match, so dimensions numbered A and B that
			// share field F, business model and areas are equal.
			if (isRelationField()) {
				return this.fieldNum.equals(other.getFieldNum());
			}

			// Needs a non-null number on this dimension when it is not a relation field.
			return this.number.equals(other.getNumber());

		}

		return false;
	}

	@Override
	public String getUqCode() {
		return uqCode;
	}

	@Override
	public IDimension copy() {
		// The copy keeps only name, number and unique code; members, field data, business model
		// and related areas are not carried over, so a copy of a relation dimension may not equal
		// its source.
		return new Dimension(this.name, this.number, this.uqCode);
	}

	@Override
	public void setFieldNum(String fieldNum) {
		this.fieldNum = fieldNum;
	}

	@Override
	public String getFieldNum() {
		return fieldNum;
	}

	@Override
	public String getFieldName() {
		return fieldName;
	}

	@Override
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	@Override
	public String getBizModelNum() {
		return bizModelNum;
	}

	@Override
	public void setBizModelNum(String bizModelNum) {
		this.bizModelNum = bizModelNum;
	}

	@Override
	public boolean isRelationField() {
		// An empty field number means the dimension is matched by its own number.
		return StringUtils.isNotEmpty(fieldNum);
	}

	@Override
	public Set<String> getRelatedAreas() {
		// Returns the live LinkedHashSet, which keeps insertion order; adding to it changes what
		// equals compares.
		return relatedAreas;
	}

	@Override
	public String toString() {
		// Shows the name and number only, not the field or business model.
		return "name:" + name + " number:" + number;
	}
}
