/*
 * Groups a numeric value into one of five consecutive bands and returns that band's id.
 */
package com.almerex.autodata.model;

public enum CarAccelerateEnum {
    CHAOPAO(1,0.0d,4.0d,"超跑阵营"),
	GAOXINGNENG(2,4.0d,7.0d,"高性能阵营"),
	YUNDONG(3,7.0d,9.0d,"运动车阵营"),
	MINYONG(4,9.0d,15.0d,"民用车阵营"),
	YOURAN(5,15.0d,10000d,"悠然阵营");
	private int id;
	private double min;
	private double max;
	private String name;
	private CarAccelerateEnum(int id,double mint,double maxt,String title){
	    this.id=id;
		this.min=mint;
		this.max=maxt;
		this.name=title;
	}
	/**
	 * 0.0 returns CHAOPAO's id 1, and any value from YOURAN's min of 15 upward returns 5.
	 * Otherwise bands are half-open, so 4.0 gives 2 and 8.5 gives 3, while negative values and NaN
	 * match nothing and yield 0.
	 */
	public static int getCodeByNumber(double num){
	    if(CHAOPAO.getMin()==num){
	        return CHAOPAO.getId();
	    }else if(YOURAN.getMin()<=num){
	        return YOURAN.getId();
	    }else{
	        for(CarAccelerateEnum item:CarAccelerateEnum.values()){
	            if(num>=item.getMin() && num< item.getMax()){
	                return item.getId();
	            }
	        }
	    }
	    return 0;
	}
    public double getMin() {
        return min;
    }
    /**
     * Setters change the shared enum constant for the whole JVM, and getCodeByNumber reads the
     * current bounds, so altering them alters classification everywhere.
     */
    public void setMin(double min) {
        this.min = min;
    }
    public double getMax() {
        return max;
    }
    public void setMax(double max) {
        this.max = max;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
}
