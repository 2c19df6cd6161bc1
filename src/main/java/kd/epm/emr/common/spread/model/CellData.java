package kd.epm.emr.common.spread.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import kd.epm.emr.common.spread.common.variant.Variant;
import kd.epm.epbs.common.util.JSONUtils;

/**
 * Cell Data
 */
public class CellData implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Variant value;


    /**
     * Constructor  empty
     */
    public CellData()
    {
        // Starts with an empty Variant, so getData does not return null after this constructor.
        this.value = new Variant();
    }


    /**
     * Constructor
     * @param value Variant
     */
    public CellData(Variant value)
    {
        this.value = value;
    }

    /**
     * Get Value
     * @return Variant
     */
    public Variant getData(){

    	return this.value;

    }

    /**
     * Set Value
     * @param value Variant
     */
    public void setData(Variant value){
    	this.value = value;
    }

    /**
     * 重写序列化机制
     * @param in ObjectInputStream
     * @throws IOException 异常抛出
     * @throws ClassNotFoundException 异常抛出
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
      // Reads exactly one object; a value that is not a Variant is wrapped, so the field is always
      // a Variant after deserialization.
      Object val = in.readObject();
      if (!(val instanceof Variant))
      {
        this.value = new Variant(val  );
      }
      else {
        this.value = (Variant)val;
      }
    }

  /**
   * 转为JSON字符串
   * @return JSON字符串
   */
    public String toJSon(){
    	StringBuilder json = new StringBuilder();
    	// Value must be non-null here; the one-argument constructor and setData both accept null.
    	json.append(JSONUtils.toJSON("value", value.getValue())).append("");
    	return json.toString();
    }

    @Override
    public String toString() {
        return "value="+this.value;
    }

}
