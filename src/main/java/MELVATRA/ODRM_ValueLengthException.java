/*
 * Checked exception used when the minimum and maximum of a serial range differ in digit count.
 */
package MELVATRA;

public class ODRM_ValueLengthException extends Exception {

	public ODRM_ValueLengthException(){ }
	
	public ODRM_ValueLengthException(String message){
		super(message);
	}
		
}
