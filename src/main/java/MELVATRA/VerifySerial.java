/*
 * Checks that a serial splits into equal-width numeric blocks that each lie within an inclusive
 * range. Set derives the block count from the digit count of min, then Verify walks the blocks and
 * leaves the outcome in IsGood.
 */
package MELVATRA;

public final class VerifySerial {

	private String Serial;
	private String[] Space;
	private Integer Min,Max;
	private int Spaces;
	private Integer Buffer;
	public boolean IsGood;
	
	public VerifySerial(String serial, int min, int max){
		try {
			Set(serial, min, max);
		} catch (ODRM_ValueLengthException exc) {
			System.err.println(exc.getMessage());
		}
	}
	
	public void Verify(){
		int o =0;
		// For example, "123456" with min 100 and max 999 gives 2 blocks of width 3, "123" and
		// "456".
		for (int i = 0; i < this.Serial.length(); i = i + this.Serial.length()/this.Spaces){
			this.Space[o] = this.Serial.substring(i, (i + this.Serial.length()/this.Spaces));
			this.Buffer = Integer.parseInt(Space[o]);
			// The first out-of-range block sets IsGood to false and ends the loop, so it stays
			// true only if every block passes.
			if(this.Buffer > this.Max || this.Buffer < this.Min){
				this.IsGood = false;
				break;
			}
			else{
				this.IsGood = true;
			}
			o++;
		}
	}
	
	public void Set(String serial, int min, int max) throws ODRM_ValueLengthException{
		Serial = serial;
		// Resetting IsGood keeps the previous serial's result from carrying over.
		IsGood = false;
		Min = min;
		Max = max;
		if (Min.toString().length() != Max.toString().length()) {
			throw new ODRM_ValueLengthException("MIN LENGTH != MAX LENGTH");
		}
		Spaces = Serial.length()/ Min.toString().length();
		Space = new String[Spaces];
	}
	

}
