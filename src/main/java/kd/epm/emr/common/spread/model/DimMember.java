/*
 * Holds one dimension member by name, number, short name and id, with an optional parent number,
 * original number, temporary marking and view information. Identity is the member number together
 * with the owning dimension's number, and equals accepts any IDimMember, so members from different
 * implementations can match. The dimension link is a Jackson back reference, and one constructor
 * builds a view-scoped member with no dimension.
 */
package kd.epm.emr.common.spread.model;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * 维度成员
 */
public class DimMember implements IDimMember, Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	private String number;

	private String simpleName;

	private IDimension dimension;

	private long id;

	/**
	 * 原始编码
	 */
	private String oriNumber;

	/**
	 * 父编码
	 */
	private String parentNum;

	/**
	 * 是否为临时成员
	 */
	private boolean isTemp;

	private String temp_number;

	private long temp_id;

	/**
	 * 所属维度的视图ID
	 */
	private Long viewId;

	/**
	 * 所属维度视图编号
	 */
	private String viewNumber;


    /**
     * 成员构造函数
     *
     * @param name 名称
     * @param number 编号
     * @param simpleName 简称
     * @param dimension 所属维度
     */
    @JsonCreator
	public DimMember(@JsonProperty("name")String name,
                     @JsonProperty("number")String number,
                     @JsonProperty("simpleName")String simpleName,
                     @JsonProperty("dimension")IDimension dimension) {
		super();
		this.name = name;
		this.number = number;
		this.simpleName = simpleName;
		// The id stays 0 until setId is called.
		this.dimension = dimension;
	}


	@Override
	public long getId() {
		return id;
	}

	@Override
	public void setId(long id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getSimpleName() {
		return simpleName;
	}

	@Override
	public String getNumber() {
		return number;
	}

	@Override
	public int hashCode() {
		// Hashes the same parts that equals compares for this member, so a member with a dimension
		// mixes in the dimension's number.
		if (dimension != null) {
			return new HashCodeBuilder().append(this.number).append(this.dimension.getNumber()).toHashCode();
		} else {
			return new HashCodeBuilder().append(this.number).toHashCode();
		}

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Checked against the interface rather than this class, so any IDimMember with the same
		// number and dimension number is equal.
		if (!(obj instanceof IDimMember)) {
			return false;
		}
		IDimMember other = (IDimMember) obj;
		if (this.dimension != null) {
			// The other member's dimension is read directly, so it must have one whenever this
			// member does.
			return new EqualsBuilder().append(this.number, other.getNumber())
					.append(this.dimension.getNumber(), other.getDimension().getNumber()).isEquals();
		} else {
			// With no dimension here only the numbers are compared, so member 1001 without a
			// dimension equals any member numbered 1001.
			return new EqualsBuilder().append(this.number, other.getNumber()).isEquals();
		}

	}

	/**
	 * Jackson leaves this property out when writing a member, which keeps member and dimension
	 * from serializing each other in a loop.
	 */
	@Override
	@JsonBackReference
	public IDimension getDimension() {
		return dimension;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
	public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
	}	

	/**
	 * 设置成员的维度
	 * @param dimension 所属维度
	 */
	@JsonBackReference
	public void setDimension(Dimension dimension) {
	    this.dimension = dimension;
	}


	/**
	 * 重写字符串显示方法
	 * @return 字符串
	 */
	@Override
	public String toString() {
		if (dimension != null) {
			// For number 1001 in dimension Entity this gives Entity:1001.
			return String.format("%s:%s", dimension.getNumber(),this.getNumber() );
		} else {
			return this.getNumber();
		}
	}

    public String getOriNumber() {
        return oriNumber;
    }

    public void setOriNumber(String oriNumber) {
        this.oriNumber = oriNumber;
    }

    public String getParentNum() {
        return parentNum;
    }

    public void setParentNum(String parentNum) {
        this.parentNum = parentNum;
    }

    @Override
    public boolean isTemp() {
        return isTemp;
    }

    @Override
    public void setTemp(boolean temp) {
        isTemp = temp;
    }

    public String getTemp_number() {
        return temp_number;
    }

    public void setTemp_number(String temp_number) {
        this.temp_number = temp_number;
    }

    public Long getTemp_id() {
        return temp_id;
    }

    public void setTemp_id(Long temp_id) {
        this.temp_id = temp_id;
    }

	/**
	 * Leaves the dimension, short name and id unset, so equality and hashing fall back to the
	 * number alone.
	 */
	public DimMember(String name, String number, Long viewId, String viewNumber, String parentNum) {
		this.name = name;
		this.number = number;
		this.viewId = viewId;
		this.viewNumber = viewNumber;
		this.parentNum = parentNum;
	}

	public Long getViewId() {
		return viewId;
	}

	public void setViewId(Long viewId) {
		this.viewId = viewId;
	}

	public String getViewNumber() {
		return viewNumber;
	}

	public void setViewNumber(String viewNumber) {
		this.viewNumber = viewNumber;
	}
}
