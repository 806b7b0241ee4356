/*
 * Holds one quiz entry: the real and altered logo drawable IDs plus accepted answer text, with
 * secondAnswer left null by the three-argument constructor.
 */
package com.gartanex.logoquizcars;

public class Brand {

	int real_brand;
	int fake_brand;
	String answer;
	String secondAnswer;	
	String []answers;
	
	
	
	public Brand(int real_brand, int fake_brand, String answer, String secondanswer) {
			
		this.real_brand = real_brand;
		this.fake_brand = fake_brand;
		this.answer = answer;
		this.secondAnswer = secondanswer;
	}
	
	public Brand(int real_brand, int fake_brand, String answer) {
		
		this.real_brand = real_brand;
		this.fake_brand = fake_brand;
		this.answer = answer;	
		
	}
}
