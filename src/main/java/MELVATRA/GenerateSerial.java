/*
 * Builds numeric serials by joining a set number of random values drawn from an inclusive range.
 * The constructor fixes the range and the block count, and Generate must run before Serial returns
 * anything other than null.
 */
package MELVATRA;

import java.security.SecureRandom;
import java.util.Random;

public class GenerateSerial {
	private Integer MinValue,MaxValue;
	private int Spaces;
	public int SpaceLength;
	private String OneSpaceBuffer, CreatedSerial;
	private volatile Random Rand = new SecureRandom();
	
	private Integer Random(int min, int max) throws InterruptedException {
		Thread.sleep(1);
		// Adding one to the span makes max inclusive: min 100 and max 999 give values from 100 to
		// 999.
		return Rand.nextInt((max - min) + 1) + min;
	}

	public GenerateSerial(int min, int max, int spaces) throws ODRM_ValueLengthException {
		this.MinValue = min;
		this.MaxValue = max;
		String MinL = MinValue.toString();
		String MaxV = MaxValue.toString();
		// The equal digit count gives every block the same width, so min 100, max 999 and 3 spaces
		// give a nine-digit serial.
		if (MinL.length() != MaxV.length()){
			throw new ODRM_ValueLengthException("MIN LENGTH != MAX LENGTH!");
		}
		this.Spaces = spaces;
	}
	
	public String Serial(){
		return this.CreatedSerial;
	}

	public void Generate() throws InterruptedException{
		this.CreatedSerial = "";
		this.OneSpaceBuffer = "";
		for(int i=0; i<this.Spaces; i++){
			this.OneSpaceBuffer = Random(this.MinValue, this.MaxValue).toString();
			this.CreatedSerial = this.CreatedSerial + this.OneSpaceBuffer;
		}
		
	}
}
