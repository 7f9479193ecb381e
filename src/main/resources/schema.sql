-- 每次启动执行，须可重复执行。del = 0 为未删除，软删除的行 del = id。

CREATE TABLE IF NOT EXISTS bcrm_institution (
  id BIGINT PRIMARY KEY,
  name VARCHAR(255),
  business_license_code VARCHAR(64),
  districust_id VARCHAR(64),
  parent_id BIGINT,
  institution_type INT,
  ziy_code VARCHAR(64),
  province_name VARCHAR(64),
  city_name VARCHAR(64),
  area_name VARCHAR(64),
  street_name VARCHAR(64),
  street_code VARCHAR(32),
  target_street_type INT,
  join_sign_status INT,
  business_license_status INT,
  margin_status INT,
  erp_store_status INT,
  online_date DATETIME,
  four_unified_status INT,
  o2o_online_status INT,
  o2o_agent_online_status INT,
  jh_cooperation_status INT,
  del BIGINT NOT NULL DEFAULT 0
);

-- intentional_type：1 有意向，0 无意向；contract_sign_status、o2o_operation_type：1 已签约
CREATE TABLE IF NOT EXISTS bcrm_visit_records (
  id BIGINT PRIMARY KEY,
  institution_id BIGINT,
  manager_name VARCHAR(64),
  region_name VARCHAR(64),
  visit_time DATETIME,
  intentional_type INT,
  has_intentional_type INT,
  has_intentional_reasons VARCHAR(255),
  no_intentional_type INT,
  unintentional_reasons VARCHAR(255),
  contract_sign_status INT,
  o2o_operation_type INT,
  note VARCHAR(255),
  del BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bcrm_visit_records_file (
  id BIGINT PRIMARY KEY,
  visit_record_id BIGINT,
  file_name VARCHAR(255),
  file_url VARCHAR(512),
  file_type INT,
  business_type INT,
  del BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bcrm_institution_business_attr (
  id BIGINT PRIMARY KEY,
  institution_id BIGINT,
  del BIGINT NOT NULL DEFAULT 0,
  update_by VARCHAR(64),
  update_at DATETIME
);

CREATE TABLE IF NOT EXISTS bcrm_institution_licence (
  id BIGINT PRIMARY KEY,
  institution_id BIGINT,
  del BIGINT NOT NULL DEFAULT 0,
  update_by VARCHAR(64),
  update_at DATETIME
);

CREATE TABLE IF NOT EXISTS bcrm_institution_business_system (
  id BIGINT PRIMARY KEY,
  institution_id BIGINT,
  business_system VARCHAR(32),
  business_system_institution_id VARCHAR(64),
  business_system_institution_name VARCHAR(255),
  status INT,
  open_time DATETIME,
  del BIGINT NOT NULL DEFAULT 0,
  create_by VARCHAR(64),
  update_by VARCHAR(64),
  create_at DATETIME,
  update_at DATETIME
);

CREATE TABLE IF NOT EXISTS bcrm_institution_contract_relation (
  id BIGINT PRIMARY KEY,
  business_license_code VARCHAR(64),
  contract_id VARCHAR(64),
  del BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bcrm_institution_label_records (
  id BIGINT PRIMARY KEY,
  institution_id BIGINT,
  old_label_detail_ids VARCHAR(1024),
  new_label_detail_ids VARCHAR(1024),
  del BIGINT NOT NULL DEFAULT 0,
  create_by VARCHAR(64),
  update_by VARCHAR(64),
  create_at DATETIME,
  update_at DATETIME
);

CREATE TABLE IF NOT EXISTS bcrm_institution_label_relation (
  id BIGINT PRIMARY KEY,
  institution_id BIGINT,
  business_label_detail_id BIGINT,
  del BIGINT NOT NULL DEFAULT 0,
  create_by VARCHAR(64),
  update_by VARCHAR(64),
  create_at DATETIME,
  update_at DATETIME
);

CREATE TABLE IF NOT EXISTS bcrm_business_label (
  id BIGINT PRIMARY KEY,
  task_id VARCHAR(64),
  name VARCHAR(255),
  del BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bcrm_business_label_detail (
  id BIGINT PRIMARY KEY,
  label_id BIGINT,
  name VARCHAR(255),
  del BIGINT NOT NULL DEFAULT 0
);

-- area_level：county_city 县级市，district 区县，street 乡镇
CREATE TABLE IF NOT EXISTS bcrm_sys_area_population (
  id BIGINT PRIMARY KEY,
  area_code VARCHAR(32),
  area_level VARCHAR(16),
  target_type INT,
  update_by VARCHAR(64),
  del BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bcrm_sys_area (
  id BIGINT PRIMARY KEY,
  code VARCHAR(32),
  name VARCHAR(64),
  level VARCHAR(16),
  center VARCHAR(64),
  parent_code VARCHAR(32),
  street_count INT,
  del BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bcrm_hand_institution (
  id BIGINT PRIMARY KEY,
  name VARCHAR(255),
  districust_id VARCHAR(64),
  manager_city_id INT,
  del BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bcrm_hand_institution_business_attr (
  id BIGINT PRIMARY KEY,
  manager_city_id INT,
  del BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bcrm_hand_institution_business_system (
  id BIGINT PRIMARY KEY,
  districust_id VARCHAR(64),
  business_system VARCHAR(32),
  status INT,
  name VARCHAR(255),
  del BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bcrm_ess_contract (
  id BIGINT PRIMARY KEY,
  contract_code VARCHAR(64),
  status INT,
  del BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bcrm_ess_contract_template (id BIGINT PRIMARY KEY, del BIGINT NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS bcrm_institution_audit_records (id BIGINT PRIMARY KEY, del BIGINT NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS bcrm_region_manager_relation (id BIGINT PRIMARY KEY, del BIGINT NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS bcrm_ads_hys_org_kpi_standard_dd (id BIGINT PRIMARY KEY, del BIGINT NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS bcrm_institution_property (id BIGINT PRIMARY KEY, del BIGINT NOT NULL DEFAULT 0);
